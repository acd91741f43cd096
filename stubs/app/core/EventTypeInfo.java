// Stand-in for protobuf-lite's EventTypeInfo (outside code): only what ClientConfig call.
package app.core;

public class EventTypeInfo {
    public int value;
}
