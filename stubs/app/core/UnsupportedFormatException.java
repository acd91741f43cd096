// Stand-in for ExoPlayer's UnsupportedFormatException (outside code): only what FrameReader call.
package app.core;

public interface UnsupportedFormatException {
}
