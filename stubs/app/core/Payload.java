// Stand-in for protobuf-lite's Payload (outside code): only what HybridCipherUtil, PayloadBuilder call.
package app.core;

public class Payload {
    public static PayloadBuilder builder() { return null; }
    public static Object getDefaultInstance() { return null; }
    public byte[] toByteArray() { return null; }
}
