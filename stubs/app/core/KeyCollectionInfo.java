// Stand-in for protobuf-lite's KeyCollectionInfo (outside code): only what ProtoStringifier call.
package app.core;

public class KeyCollectionInfo {
    public static void addEntry(KeyCollectionInfo p0, KeyEntryInfo p1) {}
    public static MessageBuilder newBuilder() { return null; }
    public static void setPrimaryId(KeyCollectionInfo p0, int p1) {}
}
