// Stand-in for Dagger's WeakContextProvider (outside code): only what ExecutorServiceFactory call.
package app.core;

public class WeakContextProvider {
    public ClockModule module;
}
