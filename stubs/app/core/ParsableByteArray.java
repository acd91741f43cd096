// Stand-in for ExoPlayer's ParsableByteArray (outside code): only what AdtsExtractor2, AudioStreamReader, FrameReader, H264Reader ... call.
package app.core;

public class ParsableByteArray {
    public byte[] a;
    public int b;
    public byte[] data;
    public Object limit;
    public int position;
    public ParsableByteArray() { }
    public ParsableByteArray(int p0) { this.b = p0; }
    public ParsableByteArray(byte[] p0, int p1) { this.a = p0; this.b = p1; }
    public int a() { return 0; }
    public void byteAlign() {}
    public int bytesLeft() { return 0; }
    public void i(int p0) {}
    public void m(int p0) {}
    public void o(int p0) {}
    public void q(int p0) {}
    public Object readInt() { return null; }
    public int readSynchSafeInt() { return 0; }
    public int readUnsignedByte() { return 0; }
    public int readUnsignedInt24() { return 0; }
    public int readUnsignedShort() { return 0; }
    public void reset(Object p0, Object p1) {}
    public void setLimit(int p0) {}
    public void setPosition(int p0) {}
    public void skipBytes(int p0) {}
    public int t() { return 0; }
    public int u() { return 0; }
    public int x() { return 0; }
    public long y() { return 0L; }
    public void z() {}
}
