// Stand-in for Play services' GoogleApiManager completion listener: drops a finished callback from the registry.
package app.core;

public class RegistryRemovalListener {
    public final PendingResultRegistry registry;
    public final Object callback;

    public RegistryRemovalListener(PendingResultRegistry registry, Object callback) {
        this.registry = registry;
        this.callback = callback;
    }

    public void onComplete(Task task) {
        synchronized (registry.pendingCallbacks) {
            registry.pendingCallbacks.remove(callback);
        }
    }
}
