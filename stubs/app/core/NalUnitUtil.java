// Stand-in for ExoPlayer's NalUnitUtil (outside code): only what H264Reader call.
package app.core;

public class NalUnitUtil {
    public static void clearPrefixFlags(boolean[] p0) {}
    public static int findNalUnit(byte[] p0, int p1, int p2, boolean[] p3) { return 0; }
    public static PpsData parsePpsNalUnit(Object p0, int p1, Object p2) { return null; }
    public static SpsData parseSpsNalUnit(Object p0, int p1, Object p2) { return null; }
    public static Object unescapeStream(Object p0, Object p1) { return null; }
}
