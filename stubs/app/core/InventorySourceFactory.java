// Stand-in for Dagger's InventorySourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class InventorySourceFactory {
    public InventorySourceFactory() { }
    public InventorySourceFactory(HostBridge p0, Provider<LoaderRegistry> p1) { }
}
