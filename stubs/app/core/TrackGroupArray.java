// Stands in for ExoPlayer's TrackGroupArray: the tracks of a source (MediaPlayer picks them itself, so none are listed).
package app.core;

public final class TrackGroupArray {
}
