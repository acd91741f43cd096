// Stand-in for a library's StoreAction (outside code): applies a value to an entry store, as StoreEntryAction implements it.
package app.core;

public interface StoreAction {
    EntryStore apply(StoredValue value);
}
