// Stand-in for protobuf-lite's ProtoUiItem (outside code): only what ProtoUiMessage call.
package app.core;

public interface ProtoUiItem {
}
