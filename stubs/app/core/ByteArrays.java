// Stand-in for ExoPlayer's ByteArrays (outside code): only what HeaderParser, ImmutableBytes call.
package app.core;

public class ByteArrays {
    public static byte[] EMPTY;
}
