// Stand-in for ExoPlayer's ParsableBuffer (outside code): only what FrameHeader, HeaderParser call.
package app.core;

public class ParsableBuffer {
    public Object data;
    public Object limit;
    public int position;
    public int bytesLeft() { return 0; }
    public int readInt() { return 0; }
    public long readUnsignedInt() { return 0L; }
    public void setPosition(int p0) {}
}
