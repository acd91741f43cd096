// Stand-in for protobuf-lite's Payload (outside code): only what HybridCipherUtil, PayloadBuilder call.
package app.core;

public class Payload {
    public static PayloadBuilder builder() { return new PayloadBuilder(); }
    private static final Payload DEFAULT_INSTANCE = new Payload();
    public String name = "";
    public long timestamp;
    public ByteData data;
    public String token = "";
    public static Payload getDefaultInstance() { return DEFAULT_INSTANCE; }
    public static void setName(Payload m, String v) { m.name = v; }
    public static void setTimestamp(Payload m, long v) { m.timestamp = v; }
    public static void setData(Payload m, ByteData v) { m.data = v; }
    public static void setToken(Payload m, String v) { m.token = v; }
    /**
     * Returns null rather than the serialized bytes protobuf-lite would produce.
     */
    public byte[] toByteArray() { return null; }
}
