// Stand-in for ExoPlayer's PacketReader (outside code): only what ContainerExtractor call.
package app.core;

public class PacketReader {
    public Object currentSegmentIndex;
    public PacketBuffer packetBuffer;
    public PageHeader pageHeader;
    public Object populated;
    public boolean readPacket(MediaInput p0) { return false; }
}
