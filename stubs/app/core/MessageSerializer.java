// Stand-in for protobuf-lite's MessageSerializer (outside code): only what ProtoWriter call.
package app.core;

public interface MessageSerializer {
    void writeTo(ProtoMessage p0, Object p1);
}
