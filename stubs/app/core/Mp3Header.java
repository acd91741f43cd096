// Stand-in for ExoPlayer's Mp3Header (outside code): only what Mp3FrameReader call.
package app.core;

public class Mp3Header {
    public Object channels;
    public int frameSize;
    public Object mimeType;
    public long sampleRate;
    public long samplesPerFrame;
    public static boolean isValid(int p0, Mp3Header p1) { return false; }
}
