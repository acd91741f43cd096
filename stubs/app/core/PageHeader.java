// Stand-in for ExoPlayer's PageHeader (outside code): only what OggPageReader call.
package app.core;

public class PageHeader {
    public int bodySize;
    public int granulePosition;
    public int headerSize;
    public final int[] laceValues = new int[255];
    public int pageSegments;
    public int type;
    /**
     * populate always gives false here; ExoPlayer's reads a page header and gives true on success.
     */
    public boolean populate(ExtractorInputStream p0, boolean p1) { return false; }
    public void reset() {}
}
