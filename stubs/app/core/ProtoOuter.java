// Stand-in for protobuf-lite's ProtoOuter (outside code): only what ExtensionSchemaImpl call.
package app.core;

public class ProtoOuter {
    public interface ExtensionDescriptor {
    }
    public interface ProtoMessage {
    }
}
