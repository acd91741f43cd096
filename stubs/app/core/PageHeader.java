// Stand-in for ExoPlayer's PageHeader (outside code): only what ContainerExtractor, OggPageReader call.
package app.core;

public class PageHeader {
    public int bodySize;
    public int granulePosition;
    public int headerSize;
    public Object laceValues;
    public int pageSegments;
    public int type;
    public boolean populate(ExtractorInputStream p0, boolean p1) { return false; }
    public int populate(MediaInput p0, boolean p1) { return 0; }
    public void reset() {}
}
