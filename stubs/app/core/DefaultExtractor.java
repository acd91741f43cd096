// Stand-in for ExoPlayer's DefaultExtractor (outside code): only what ExtractorFactory, ExtractorFactory3 call.
package app.core;

public abstract class DefaultExtractor implements Extractor {
    public static ExtractorsFactory FACTORY;
}
