// Stand-in for a library's HybridCiphertext (outside code): only what HybridCipherUtil call.
package app.core;

public class HybridCiphertext {
    public static HybridCiphertextBuilder newBuilder() { return null; }
    public static void setKeyType(Object p0, Object p1) {}
    public static void setTail(Object p0, ByteString p1) {}
}
