// Stand-in for the Mobile Ads SDK's generated Dagger factory StreamSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class StreamSourceFactory implements Provider {
    public StreamSourceFactory(HostBridge p0, Provider<LoaderRegistry> p1) { }

    @Override
    public Object get() { return null; }
}
