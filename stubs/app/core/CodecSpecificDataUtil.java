// Stand-in for ExoPlayer's CodecSpecificDataUtil: the RFC 6381 codecs string of an AVC stream.
package app.core;

public class CodecSpecificDataUtil {
    public static String buildAvcCodecString(int profileIdc, int constraintsFlagsAndReservedZero2Bits, int levelIdc) {
        return String.format("avc1.%02X%02X%02X", profileIdc, constraintsFlagsAndReservedZero2Bits, levelIdc);
    }
}
