// Stand-in for protobuf-lite's FieldDescriptors (outside code): only what ProtoMessageLite2 call.
package app.core;

public class FieldDescriptors {
    public static Object FIELDS;
}
