/*
 * Stores a StoredValue in a fixed EntryStore under a fixed key, then returns that same store to
 * the caller.
 */
package app.core;

public final class StoreEntryAction implements StoreAction {
    public final EntryStore store;
    public final String key;

    public StoreEntryAction(EntryStore entryStore, String str) {
        this.store = entryStore;
        this.key = str;
    }

    @Override // app.core.StoreAction
    public final EntryStore apply(StoredValue value) {
        this.store.put(this.key, value);
        return this.store;
    }
}
