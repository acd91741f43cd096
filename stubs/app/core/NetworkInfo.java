// Stand-in for protobuf-lite's NetworkInfo (outside code): only what ClientConfig call.
package app.core;

public interface NetworkInfo {
}
