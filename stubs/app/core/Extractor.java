// Stand-in for ExoPlayer's Extractor: recognises a container format and reads its samples from an ExtractorInput2.
package app.core;

import java.io.IOException;

public interface Extractor {
    boolean sniff(ExtractorInput2 input) throws IOException;
    void init(ExtractorOutput output);
    /** Returns 0 to continue, 1 when a seek to positionHolder is needed, -1 at end of input. */
    int read(ExtractorInput2 input, PositionHolder positionHolder) throws IOException;
    void seek(long position, long timeUs);
}
