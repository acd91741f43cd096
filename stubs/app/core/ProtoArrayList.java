// Stand-in for protobuf-lite's ProtoArrayList (outside code): only what ProtoUiMessage call.
package app.core;

public class ProtoArrayList {
    public static Object EMPTY;
}
