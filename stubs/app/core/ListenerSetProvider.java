// Stand-in for Dagger's ListenerSetProvider (outside code): only what ExecutorServiceFactory call.
package app.core;

public class ListenerSetProvider {
    public Object listenersProvider;
}
