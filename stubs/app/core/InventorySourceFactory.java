// Stand-in for the Mobile Ads SDK's generated Dagger factory InventorySourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class InventorySourceFactory implements Provider {
    public InventorySourceFactory(HostBridge p0, Provider<LoaderRegistry> p1) { }

    @Override
    public Object get() { return null; }
}
