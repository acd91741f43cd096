// Stand-in for ExoPlayer's PacketBuffer (outside code): only what ContainerExtractor call.
package app.core;

public class PacketBuffer extends ParsableByteArray {
    public byte[] data;
    public Object limit;
    public int position;
    public PacketBuffer() { }
    public PacketBuffer(int p0) { this.position = p0; }
    public int bytesLeft() { return 0; }
    public int readUnsignedByte() { return 0; }
    public int readUnsignedInt() { return 0; }
    public void reset() {}
    public void setPosition(int p0) {}
}
