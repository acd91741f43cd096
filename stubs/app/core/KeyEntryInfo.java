// Stand-in for protobuf-lite's KeyEntryInfo (outside code): only what ProtoStringifier call.
package app.core;

public class KeyEntryInfo {
    public static MessageBuilder newBuilder() { return null; }
    public static void setId(KeyEntryInfo p0, int p1) {}
    public static void setPrefixType(KeyEntryInfo p0, PrefixType p1) {}
    public static void setStatus(KeyEntryInfo p0, KeyStatus p1) {}
    public static void setTypeName(KeyEntryInfo p0, String p1) {}
}
