// Stand-in for the Mobile Ads SDK's generated Dagger factory CacheSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class CacheSourceFactory implements Provider {
    public CacheSourceFactory(Object p0, Object p1, Provider<Clock> p2, Provider<RemoteConfig> p3, Object p4, Object p5, Object p6) { }

    @Override
    public Object get() { return null; }
}
