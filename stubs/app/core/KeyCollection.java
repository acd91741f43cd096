// Stand-in for protobuf-lite's KeyCollection (outside code): only what ProtoStringifier call.
package app.core;

public interface KeyCollection {
    Object getEntries();
    int getPrimaryId();
}
