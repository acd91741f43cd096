// Stand-in for protobuf-lite's ClientInfoProto (outside code): only what ClientInfoBuilder call.
package app.core;

public interface ClientInfoProto {
    public static Object defaultInstance() { return null; }
}
