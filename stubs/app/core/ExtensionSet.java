// Stand-in for protobuf-lite's FieldSet (as ExtensionSet): a message's extension fields; cloning gives a mutable copy.
package app.core;

public class ExtensionSet<T> implements Cloneable {
    public Fields fields = new Fields();
    public boolean immutable;

    @Override
    public Object clone() {
        ExtensionSet<T> copy = new ExtensionSet<>();
        // Repeated-field lists stay shared here, while protobuf's FieldSet copies them.
        copy.fields.map.putAll(fields.map);
        return copy;
    }
}
