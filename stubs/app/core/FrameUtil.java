// Stand-in for ExoPlayer's FrameUtil (outside code): only what AudioStreamReader call.
package app.core;

public class FrameUtil {
    public static int readFrame(ParsableByteArray p0, int p1) { return 0; }
}
