// Stand-in for protobuf-lite's UserInfo (outside code): only what ClientConfig call.
package app.core;

public interface UserInfo {
}
