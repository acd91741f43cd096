// Stand-in for a library's ByteString (outside code): only what HybridCipherUtil call.
package app.core;

public class ByteString {
    public static ByteString copyFrom(byte[] p0) { return null; }
    public static Object copyFrom(byte[] p0, int p1, int p2) { return null; }
}
