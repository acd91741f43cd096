// Stand-in for protobuf-lite's ExtensionFields (outside code): only what ExtendableMessage call.
package app.core;

public class ExtensionFields {
    public int count;
    public Object entries;
    public Object clone() { return null; }
}
