// Stand-in for ExoPlayer's Id3Header (outside code): only what Id3Decoder call.
package app.core;

public class Id3Header {
    public int framesSize;
    public boolean isUnsynchronized;
    public int majorVersion;
    public Id3Header() { }
    public Id3Header(int p0, boolean p1, int p2) { this.framesSize = p0; this.isUnsynchronized = p1; this.majorVersion = p2; }
}
