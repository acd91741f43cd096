// Stand-in for protobuf-lite's ProtoMessageBuilder (outside code): only what ProtoMessage call.
package app.core;

public class ProtoMessageBuilder {
}
