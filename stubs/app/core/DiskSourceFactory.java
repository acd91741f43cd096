// Stand-in for the Mobile Ads SDK's generated Dagger factory DiskSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class DiskSourceFactory implements Provider {
    public DiskSourceFactory(Object p0, Provider<NetworkSource> p1) { }

    @Override
    public Object get() { return null; }
}
