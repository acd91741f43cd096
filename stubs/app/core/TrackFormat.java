// Stand-in for ExoPlayer's TrackFormat (outside code): only what BaseSpan, Mp3FrameReader call.
package app.core;

public class TrackFormat {
    public static TrackFormat createAudioFormat(String p0, Object p1, Object p2, int p3, int p4, Object p5, Object p6, Object p7, Object p8, int p9, String p10) { return null; }
}
