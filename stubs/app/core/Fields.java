// Stand-in for protobuf-lite's Fields (outside code): only what ExtensionSchemaImpl call.
package app.core;

public interface Fields {
    void makeImmutable();
}
