// Stand-in for Dagger's ListenerEntry (outside code): only what SetProviderFactory call.
package app.core;

public class ListenerEntry<T> {
    public Object listener;
}
