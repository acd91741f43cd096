// Stand-in for protobuf-lite's EmptyProtoList (outside code): only what ClientConfig call.
package app.core;

public class EmptyProtoList {
    public static Object EMPTY;
}
