// Stand-in for protobuf-lite's LiteMessageOrBuilder (outside code): only what ConfigMessage2, ItemListMessage call.
package app.core;

public interface LiteMessageOrBuilder {
}
