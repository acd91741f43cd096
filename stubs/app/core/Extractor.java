// Stand-in for ExoPlayer's Extractor (outside code): only what AdtsExtractor2, ExtractorFactory, ExtractorFactory2, Mp3Extractor call.
package app.core;

public class Extractor {
    public Object fl6;
    public boolean e(ExtractorInput2 p0) { return false; }
    public Object f(long p0, long p1) { return null; }
    public int g(ExtractorInput2 p0, PositionHolder p1) { return 0; }
    public Object h(ExtractorOutput p0) { return null; }
    public Object init(ExtractorOutput p0) { return null; }
    public int read(ExtractorInput2 p0, PositionHolder p1) { return 0; }
    public Object seek(long p0, long p1) { return null; }
    public boolean sniff(ExtractorInput2 p0) { return false; }
}
