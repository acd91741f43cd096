// Stand-in for ExoPlayer's PositionHolder (outside code): only what AdtsExtractor2, Mp3Extractor call.
package app.core;

public interface PositionHolder {
}
