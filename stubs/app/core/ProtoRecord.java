// Stand-in for protobuf-lite's ProtoRecord (outside code): only what ProtoRecordBuilder call.
package app.core;

public interface ProtoRecord {
    public static Object defaultInstance() { return null; }
}
