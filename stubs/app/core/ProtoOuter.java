// Stand-in for protobuf-lite's ProtoOuter (outside code): the extendable message and its extension descriptor.
package app.core;

public class ProtoOuter {
    public interface ExtensionDescriptor {
    }
    /** A message that carries extensions (GeneratedMessageLite.ExtendableMessage). */
    public abstract static class ProtoMessage implements BaseMessage {
        public ExtensionSet<ExtensionDescriptor> extensions = new ExtensionSet<>();
    }
}
