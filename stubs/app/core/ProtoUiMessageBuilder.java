// Stand-in for protobuf-lite's ProtoUiMessageBuilder (outside code): only what ProtoUiMessage call.
package app.core;

public class ProtoUiMessageBuilder {
}
