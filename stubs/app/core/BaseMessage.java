// Stand-in for protobuf-lite's BaseMessage (outside code): only what ExtensionSchemaImpl call.
package app.core;

public interface BaseMessage {
}
