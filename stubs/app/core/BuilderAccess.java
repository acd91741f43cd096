// Stand-in for protobuf-lite's BuilderAccess (outside code): only what ProtoRecordBuilder call.
package app.core;

public interface BuilderAccess {
}
