// Stand-in for a library's StoreAction (outside code): only what StoreEntryAction call.
package app.core;

public interface StoreAction {
}
