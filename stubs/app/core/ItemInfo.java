// Stand-in for protobuf-lite's ItemInfo (outside code): only what ClientConfig call.
package app.core;

public interface ItemInfo {
}
