// Stand-in for ExoPlayer's ScanBuffer (outside code): only what Ac4StreamExtractor call.
package app.core;

public class ScanBuffer {
    public Object data;
    public ScanBuffer() { }
    public ScanBuffer(int p0) { }
    public int readSynchSafeInt() { return 0; }
    public int readUnsignedInt24() { return 0; }
    public int readUnsignedShort() { return 0; }
    public void setLimit(int p0) {}
    public void setPosition(int p0) {}
    public void skipBytes(int p0) {}
}
