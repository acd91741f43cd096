/*
 * Turns a key collection into a KeyCollectionInfo message so its contents can be printed. Only the
 * primary id and, for each entry, the type name, status, prefix type and id are copied, and
 * nothing else from an entry reaches the text. Every setter call is preceded by the same
 * copy-on-write check on its builder.
 */
package app.core;

public final class ProtoStringifier {
    public final KeyCollection source;

    public ProtoStringifier(KeyCollection source) {
        this.source = source;
    }

    // Builds a summary message of the key collection and returns its text form.
    @Override
    public final String toString() {
        KeyCollection source = this.source;
        int i = KeyConfig.version;
        MessageBuilder builder = KeyCollectionInfo.newBuilder();
        int primaryId = source.getPrimaryId();
        // If build has already been called, copyOnWrite gives the builder a private instance and
        // clears the flag, so a message that was already built is not changed by later setters.
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        KeyCollectionInfo.setPrimaryId((KeyCollectionInfo) builder.instance, primaryId);
        for (KeyEntry entry : source.getEntries()) {
            MessageBuilder entryBuilder = KeyEntryInfo.newBuilder();
            String typeName = entry.getData().getTypeName();
            if (entryBuilder.built) {
                entryBuilder.copyOnWrite();
                entryBuilder.built = false;
            }
            KeyEntryInfo.setTypeName((KeyEntryInfo) entryBuilder.instance, typeName);
            KeyStatus status = entry.getStatus();
            if (entryBuilder.built) {
                entryBuilder.copyOnWrite();
                entryBuilder.built = false;
            }
            KeyEntryInfo.setStatus((KeyEntryInfo) entryBuilder.instance, status);
            PrefixType prefixType = entry.getPrefixType();
            if (entryBuilder.built) {
                entryBuilder.copyOnWrite();
                entryBuilder.built = false;
            }
            KeyEntryInfo.setPrefixType((KeyEntryInfo) entryBuilder.instance, prefixType);
            int id = entry.getId();
            if (entryBuilder.built) {
                entryBuilder.copyOnWrite();
                entryBuilder.built = false;
            }
            KeyEntryInfo.setId((KeyEntryInfo) entryBuilder.instance, id);
            // Each entry is built into its own KeyEntryInfo before it is added, so the outer
            // builder receives finished entries in the collection's iteration order.
            KeyEntryInfo entryInfo = (KeyEntryInfo) entryBuilder.build();
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            KeyCollectionInfo.addEntry((KeyCollectionInfo) builder.instance, entryInfo);
        }
        // An empty collection gives a message that holds only the primary id.
        return ((KeyCollectionInfo) builder.build()).toString();
    }
}
