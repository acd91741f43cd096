// Stand-in for ExoPlayer's ExtractorSink (outside code): only what Ac4StreamExtractor call.
package app.core;

public interface ExtractorSink {
    void endTracks();
}
