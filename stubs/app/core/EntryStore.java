// Stand-in for a library's EntryStore (outside code): only what StoreEntryAction call.
package app.core;

public interface EntryStore {
    void put(String p0, StoredValue p1);
}
