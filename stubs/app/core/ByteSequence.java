// Stand-in for protobuf-lite's ByteSequence (outside code): only what ProtoWriter call.
package app.core;

public interface ByteSequence {
}
