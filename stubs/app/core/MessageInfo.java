// Stand-in for protobuf-lite's MessageInfo (outside code): only what ProtoFlagMessage, ProtoRequestMessage call.
package app.core;

public class MessageInfo {
    public MessageInfo() { }
    public MessageInfo(ProtoFlagMessage p0, String p1, Object[] p2) { }
    public MessageInfo(ProtoRequestMessage p0, String p1, Object[] p2) { }
}
