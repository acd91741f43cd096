// Stand-in for protobuf-nano's FieldArray (as ExtensionFields): the extension fields of a message; clone copies the entries.
package app.core;

public class ExtensionFields implements Cloneable {
    public int count;
    public Entry[] entries = new Entry[0];

    /** One extension field (protobuf-nano's FieldData). */
    public static class Entry implements Cloneable {
        public void write(CodedOutput output) {
        }

        public int computeSize() {
            return 0;
        }

        @Override
        public Entry clone() {
            return new Entry();
        }
    }

    @Override
    public Object clone() {
        ExtensionFields copy = new ExtensionFields();
        copy.count = count;
        copy.entries = new Entry[entries.length];
        for (int i = 0; i < count; i++) {
            copy.entries[i] = entries[i] == null ? null : entries[i].clone();
        }
        return copy;
    }
}
