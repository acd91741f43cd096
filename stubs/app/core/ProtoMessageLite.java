// Stand-in for protobuf-lite's ProtoMessageLite (outside code): only what ClientConfig, ClientInfoBuilder, ConfigMessage, GeneratedMessageLiteImpl ... call.
package app.core;

public interface ProtoMessageLite {
}
