// Stand-in for ExoPlayer's StreamingExtractor (outside code): only what ExtractorFactory2 call.
package app.core;

public abstract class StreamingExtractor implements Extractor, ExtractorsFactory {
    public static StreamingExtractor INSTANCE;
}
