// Stand-in for ExoPlayer's PayloadReaderSpec (outside code): only what Ac4StreamExtractor call.
package app.core;

public class PayloadReaderSpec {
    public static class TrackIdGenerator {
    }
}
