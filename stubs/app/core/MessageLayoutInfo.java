// Stand-in for protobuf-lite's MessageLayoutInfo (outside code): only what SettingsMessage call.
package app.core;

public class MessageLayoutInfo {
    public MessageLayoutInfo() { }
    public MessageLayoutInfo(SettingsMessage p0, String p1, Object[] p2) { }
}
