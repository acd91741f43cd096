// Stands in for ExoPlayer's TrackSelector: MediaPlayer plays the source's default tracks.
package app.core;

public abstract class TrackSelector {
}
