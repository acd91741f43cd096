// Stand-in for protobuf-lite's PrefixType (outside code): only what ProtoStringifier call.
package app.core;

public interface PrefixType {
}
