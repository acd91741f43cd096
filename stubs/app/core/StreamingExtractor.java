// Stand-in for the ExoPlayer extractor whose factory ExtractorFactory2 is; its format is not known from the callers, so it claims no stream.
package app.core;

public class StreamingExtractor extends DefaultExtractor implements ExtractorsFactory {
    public static final StreamingExtractor INSTANCE = new StreamingExtractor();

    @Override
    public Extractor[] createExtractors(android.net.Uri uri, java.util.Map responseHeaders) {
        return new Extractor[] {new StreamingExtractor()};
    }
}
