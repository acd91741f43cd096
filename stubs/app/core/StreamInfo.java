// Stand-in for ExoPlayer's StreamInfo (outside code): only what AudioStreamReader call.
package app.core;

public class StreamInfo {
    public StreamInfo() { }
    public StreamInfo(byte[] p0, int p1) { }
    public Object createFormat(byte[] p0, Object p1) { return null; }
    public StreamInfo withHeader(StreamHeader p0) { return null; }
}
