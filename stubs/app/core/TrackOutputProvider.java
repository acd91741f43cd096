// Stand-in for ExoPlayer's TrackOutputProvider (outside code): only what Mp3FrameReader call.
package app.core;

public interface TrackOutputProvider {
}
