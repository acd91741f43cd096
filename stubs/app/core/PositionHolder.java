// Stand-in for ExoPlayer's PositionHolder (outside code): only what Mp3Extractor call.
package app.core;

public interface PositionHolder {
}
