// Stand-in for Play services' ByteEncoding (outside code): only what SignatureHashTask call.
package app.core;

public class ByteEncoding {
    public static String encodeToString(byte[] p0, boolean p1) { return null; }
}
