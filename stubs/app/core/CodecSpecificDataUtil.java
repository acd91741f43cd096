// Stand-in for ExoPlayer's CodecSpecificDataUtil (outside code): only what H264Reader call.
package app.core;

public class CodecSpecificDataUtil {
    public static String buildAvcCodecString(Object p0, Object p1, Object p2) { return null; }
}
