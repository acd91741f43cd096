// Stand-in for the ExoPlayer extractor whose factory ExtractorFactory is; its format is not known from the callers, so it claims no stream.
package app.core;

public class DefaultExtractor implements Extractor {
    public static final ExtractorsFactory FACTORY = ExtractorFactory.INSTANCE;

    @Override
    public boolean sniff(ExtractorInput2 input) {
        return false;
    }

    @Override
    public void init(ExtractorOutput output) {
        output.endTracks();
    }

    @Override
    public int read(ExtractorInput2 input, PositionHolder positionHolder) {
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
    }
}
