// Stand-in for protobuf-lite's MessageWriter (outside code): only what ExtensionSchemaImpl call.
package app.core;

public interface MessageWriter {
}
