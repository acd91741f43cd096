// Stand-in for ExoPlayer's TextCodes (outside code): only what Ac4StreamExtractor call.
package app.core;

public class TextCodes {
    public static int integerCode(String p0) { return 0; }
}
