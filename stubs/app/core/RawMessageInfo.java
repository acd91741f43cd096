// Stand-in for protobuf-lite's RawMessageInfo (outside code): only what ConfigMessage, GeneratedMessageLiteImpl, ProtoMessage, ProtoMessageLite2 ... call.
package app.core;

public class RawMessageInfo {
    public RawMessageInfo() { }
    public RawMessageInfo(RequestConfig p0, String p1, Object[] p2) { }
    public RawMessageInfo(ProtoMessageLite2 p0, String p1, Object[] p2) { }
    public RawMessageInfo(GeneratedMessageLiteImpl p0, String p1, Object[] p2) { }
    public RawMessageInfo(ProtoMessage p0, String p1, Object[] p2) { }
    public RawMessageInfo(ConfigMessage p0, String p1, Object[] p2) { }
}
