// Stand-in for ExoPlayer's MediaInput (outside code): only what Ac4StreamExtractor call.
package app.core;

public abstract class MediaInput implements ExtractorInputStream {
    public long length;
    public Object peekPosition;
    public long position;
    public void advancePeekPosition(int p0, boolean p1) {}
    public void peekFully(Object p0, int p1, int p2, boolean p3) {}
    public void peekFully(byte[] p0, int p1, int p2, boolean p3) {}
    public int read(Object p0, int p1, int p2) { return 0; }
    public void skipFully(int p0) {}
}
