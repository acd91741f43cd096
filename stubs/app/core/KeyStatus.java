// Stand-in for protobuf-lite's KeyStatus (outside code): only what ProtoStringifier call.
package app.core;

public interface KeyStatus {
}
