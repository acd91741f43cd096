// Stand-in for protobuf-lite's ProtoFieldTypes (outside code): only what ProtoRequestMessage call.
package app.core;

public class ProtoFieldTypes {
    public static Object FIELD_TYPE;
}
