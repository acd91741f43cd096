// Stand-in for protobuf-lite's ProtoMessageLite2Builder (outside code): only what ProtoMessageLite2 call.
package app.core;

public class ProtoMessageLite2Builder {
}
