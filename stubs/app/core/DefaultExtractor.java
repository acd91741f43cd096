// Stand-in for ExoPlayer's DefaultExtractor (outside code): only what ExtractorFactory, ExtractorFactory3 call.
package app.core;

public class DefaultExtractor extends Extractor {
    public static ExtractorsFactory FACTORY;
}
