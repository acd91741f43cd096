// Stand-in for protobuf-lite's ProtoRequestMessageBuilder (outside code): only what ProtoRequestMessage call.
package app.core;

public class ProtoRequestMessageBuilder {
}
