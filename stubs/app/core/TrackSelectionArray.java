// Stands in for ExoPlayer's TrackSelectionArray: the tracks chosen for playback (MediaPlayer chooses them itself).
package app.core;

public final class TrackSelectionArray {
}
