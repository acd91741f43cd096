// Stand-in for the Mobile Ads SDK's generated Dagger factory HostViewFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class HostViewFactory implements Provider {
    public HostViewFactory(HostBridge p0) { }

    @Override
    public Object get() { return null; }
}
