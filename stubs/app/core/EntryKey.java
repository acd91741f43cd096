// Stand-in for a library's EntryKey (outside code): only what ListenerRegistry call.
package app.core;

public interface EntryKey {
}
