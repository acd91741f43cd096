// Stand-in for ExoPlayer's SeekInfo (outside code): only what Ac4StreamExtractor call.
package app.core;

public class SeekInfo {
    public static class Unseekable {
    }
}
