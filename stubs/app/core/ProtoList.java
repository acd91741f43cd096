// Stand-in for protobuf-lite's ProtoList (outside code): only what ClientConfig, ProtoUiMessage call.
package app.core;

public interface ProtoList<T> {
}
