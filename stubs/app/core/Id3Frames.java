// Stand-in for ExoPlayer's Id3Frames (outside code): only what Id3Decoder call.
package app.core;

public class Id3Frames {
    public static Id3Frame decodeFrame(Object p0, ParsableByteArray p1, boolean p2, int p3, FramePredicate p4) { return null; }
    public static int removeUnsynchronization(ParsableByteArray p0, int p1) { return 0; }
    public static int validateFrames(ParsableByteArray p0, int p1, int p2, boolean p3) { return 0; }
}
