// Stand-in for protobuf-lite's ExtensionSet (outside code): only what ExtensionSchemaImpl call.
package app.core;

public class ExtensionSet<T> {
    public Fields fields;
    public boolean immutable;
    public Object clone() { return null; }
}
