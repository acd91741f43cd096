// Stand-in for protobuf-lite's KeyEntry (outside code): only what ProtoStringifier call.
package app.core;

public interface KeyEntry {
    Data getData();
    int getId();
    PrefixType getPrefixType();
    KeyStatus getStatus();
}
