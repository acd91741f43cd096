// Stand-in for Play services's RegistryRemovalListener (outside code): only what TaskApiCall call.
package app.core;

public class RegistryRemovalListener {
    public RegistryRemovalListener() { }
    public RegistryRemovalListener(PendingResultRegistry p0, Object p1) { }
}
