// Stand-in for protobuf-lite's ItemMessage (outside code): only what ItemListMessage call.
package app.core;

public interface ItemMessage {
}
