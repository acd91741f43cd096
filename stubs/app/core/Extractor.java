// Stand-in for ExoPlayer's Extractor (outside code): only what ExtractorFactory, ExtractorFactory2, Mp3Extractor call.
package app.core;

public interface Extractor {
    Object fl6 = null;
    boolean e(ExtractorInput2 p0);
    void f(long p0, long p1);
    int g(ExtractorInput2 p0, PositionHolder p1);
    void h(ExtractorOutput p0);
    void init(ExtractorOutput p0);
    int read(ExtractorInput2 p0, PositionHolder p1);
    void seek(long p0, long p1);
    boolean sniff(ExtractorInput2 p0);
}
