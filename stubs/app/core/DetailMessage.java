// Stand-in for protobuf-lite's DetailMessage (outside code): only what ProtoMessage, ProtoRequestMessage call.
package app.core;

public interface DetailMessage {
}
