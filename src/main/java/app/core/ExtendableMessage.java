/*
 * Adds a set of extension fields to a message and serializes, sizes and clones that set along with
 * it. writeTo and computeSerializedSize walk the same first count entries in the same order. Every
 * clone path ends in copyExtensions.
 */
package app.core;

public class ExtendableMessage<M extends ExtendableMessage<M>> extends NanoMessage {
    public ExtensionFields extensions;

    @Override 
    public void writeTo(CodedOutput output) throws OutputSpaceException, ProtoIo.WriteException {
        if (this.extensions != null) {
            // Only the first count slots of entries are written. Later slots in the array are
            // ignored.
            for (int i = 0; i < this.extensions.count; i++) {
                this.extensions.entries[i].write(output);
            }
        }
    }

    @Override 
    public int computeSerializedSize() {
        int size = 0;
        if (this.extensions != null) {
            int i = 0;
            while (i < this.extensions.count) {
                size += this.extensions.entries[i].computeSize();
                i++;
            }
            return size;
        }
        return size;
    }

    /**
     * Clones the base message first, then sets the copy's extensions to the result of
     * extensions.clone(). A null set stays null in the copy.
     */
    public M copyExtensions() throws CloneNotSupportedException {
        M m = (M) ((NanoMessage) super.cloneMessage());
        Object lock = NanoInternals.LAZY_INIT_LOCK;
        if (this.extensions != null) {
            m.extensions = (ExtensionFields) this.extensions.clone();
        }
        return m;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyExtensions();
    }

    @Override
    public NanoMessage cloneMessage() throws CloneNotSupportedException {
        return (M) clone();
    }
}
