// Stand-in for protobuf-lite's SchemaInfo (outside code): only what ClientConfig call.
package app.core;

public class SchemaInfo {
    public SchemaInfo() { }
    public SchemaInfo(ClientConfig p0, String p1, Object[] p2) { }
}
