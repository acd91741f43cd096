// Stand-in for ExoPlayer's Assertions (outside code): only what ApiPendingResult, H264Reader, Mp3Extractor, OggPageReader2 call.
package app.core;

public class Assertions {
    public static void checkArgument(boolean p0, String p1) {}
    public static Object checkNotNull(ApiClientHandle p0, String p1) { return null; }
    public static void checkNotNull(ExtractorOutput p0) {}
    public static void checkNotNull(Object p0, String p1) {}
    public static void checkNotNull(TrackOutput p0) {}
    public static void qq(boolean p0) {}
}
