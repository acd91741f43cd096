/*
 * Extension hooks for ProtoMessage: they recognise messages that carry extensions, return their
 * ExtensionSet for reading, and hand out a writable set by cloning an immutable one first.
 * makeImmutable freezes the set's field map and marks the set immutable, so the next
 * getMutableExtensions call replaces the message's set with a clone.
 */
package app.core;

import java.util.Map;
import java.util.Objects;

public final class ExtensionSchemaImpl extends ExtensionSchemaBase<ProtoOuter.ExtensionDescriptor> {

    @Override
    public final boolean hasExtensions(BaseMessage message) {
        // Only ProtoMessage instances report extensions; any other BaseMessage gives false.
        return message instanceof ProtoOuter.ProtoMessage;
    }

    @Override
    public final ExtensionSet<ProtoOuter.ExtensionDescriptor> getExtensions(Object obj) {
        // Callers must pass a ProtoMessage; any other object fails the cast.
        return ((ProtoOuter.ProtoMessage) obj).extensions;
    }

    @Override
    public final ExtensionSet<ProtoOuter.ExtensionDescriptor> getMutableExtensions(Object obj) {
        ProtoOuter.ProtoMessage protoMessage = (ProtoOuter.ProtoMessage) obj;
        ExtensionSet<ProtoOuter.ExtensionDescriptor> extensions = protoMessage.extensions;
        if (!extensions.immutable) {
            return extensions;
        }
        // An immutable set is copied before it is handed out for changes.
        ExtensionSet<ProtoOuter.ExtensionDescriptor> copy = (ExtensionSet<ProtoOuter.ExtensionDescriptor>) extensions.clone();
        // The clone replaces the message's own set, so later reads through getExtensions see the
        // changes made to the copy.
        protoMessage.extensions = copy;
        return copy;
    }

    @Override
    public final void makeImmutable(Object obj) {
        ExtensionSet extensions = ((ProtoOuter.ProtoMessage) obj).extensions;
        // The check makes repeated calls harmless, because the field map is frozen only once.
        if (!extensions.immutable) {
            extensions.fields.makeImmutable();
            extensions.immutable = true;
        }
    }

    @Override
    public final int getFieldNumber(Map.Entry<?, ?> entry) {
        Objects.requireNonNull((ProtoOuter.ExtensionDescriptor) entry.getKey());
        return 0;
    }

    @Override
    public final void writeExtension(MessageWriter writer, Map.Entry<?, ?> entry) {
        ProtoOuter.ExtensionDescriptor extensionDescriptor = (ProtoOuter.ExtensionDescriptor) entry.getKey();
        Objects.requireNonNull(extensionDescriptor);
        // Always ends in a NullPointerException.
        throw null;
    }
}
