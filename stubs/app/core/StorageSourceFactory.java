// Stand-in for the Mobile Ads SDK's generated Dagger factory StorageSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class StorageSourceFactory implements Provider {
    public StorageSourceFactory(RequestCache p0, Provider p1) { }

    @Override
    public Object get() { return null; }
}
