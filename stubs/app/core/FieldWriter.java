// Stand-in for protobuf-lite's FieldWriter (outside code): only what ProtoWriter call.
package app.core;

public interface FieldWriter {
}
