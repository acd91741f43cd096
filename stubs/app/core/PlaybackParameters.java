// Stands in for ExoPlayer's PlaybackParameters: the speed and pitch of playback (the stand-in plays at normal speed).
package app.core;

public final class PlaybackParameters {
}
