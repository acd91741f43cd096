// Stand-in for protobuf-lite's ExtensionSchemaBase (outside code): only what ExtensionSchemaImpl call.
package app.core;

import java.util.Map;

/**
 * Each method does nothing or returns null, 0 or false.
 */
public abstract class ExtensionSchemaBase<T> {
    public ExtensionSet<ProtoOuter.ExtensionDescriptor> getExtensions(Object p0) { return null; }
    public int getFieldNumber(Map.Entry<?, ?> p0) { return 0; }
    public ExtensionSet<ProtoOuter.ExtensionDescriptor> getMutableExtensions(Object p0) { return null; }
    public boolean hasExtensions(BaseMessage p0) { return false; }
    public void makeImmutable(Object p0) {}
    public void writeExtension(MessageWriter p0, Map.Entry<?, ?> p1) {}
}
