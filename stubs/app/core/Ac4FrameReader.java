// Stand-in for ExoPlayer's Ac4FrameReader (outside code): only what Ac4StreamExtractor call.
package app.core;

public class Ac4FrameReader {
    public Object timeUs;
    public Ac4FrameReader() { }
    public Ac4FrameReader(Object p0) { this.timeUs = p0; }
    public void consume(ScanBuffer p0) {}
    public void seek() {}
}
