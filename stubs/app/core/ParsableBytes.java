// Stand-in for ExoPlayer's ParsableBytes (outside code): only what Mp3FrameReader, OggPageReader call.
package app.core;

public class ParsableBytes {
    public Data data;
    public int limit;
    public int position;
    public ParsableBytes() { }
    public ParsableBytes(int p0) { this.limit = p0; }
    public ParsableBytes(byte[] p0, int p1) { this.limit = p1; }
    public void readBytes(Object p0, int p1, int p2) {}
    public int readInt() { return 0; }
    public int remaining() { return 0; }
    public void reset() {}
    public void setLimit(int p0) {}
    public void setPosition(int p0) {}
}
