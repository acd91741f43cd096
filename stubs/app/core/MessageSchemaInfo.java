// Stand-in for protobuf-lite's MessageSchemaInfo (outside code): only what ConfigMessage2, ItemListMessage, ProtoUiMessage call.
package app.core;

public class MessageSchemaInfo {
    public MessageSchemaInfo() { }
    public MessageSchemaInfo(ProtoUiMessage p0, String p1, Object[] p2) { }
    public MessageSchemaInfo(ConfigMessage2 p0, String p1, Object[] p2) { }
    public MessageSchemaInfo(ItemListMessage p0, String p1, Object[] p2) { }
}
