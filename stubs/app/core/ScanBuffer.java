// Stand-in for ExoPlayer's ParsableByteArray as Ac4StreamExtractor names it (ScanBuffer).
package app.core;

public class ScanBuffer extends ParsableByteArray {
    public ScanBuffer(int limit) {
        super(limit);
    }
}
