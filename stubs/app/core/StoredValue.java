// Stand-in for a library's StoredValue (outside code): only what StoreEntryAction call.
package app.core;

public interface StoredValue {
}
