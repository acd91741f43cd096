// Stand-in for the Mobile Ads SDK's generated Dagger factory DrmSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class DrmSourceFactory implements Provider {
    public DrmSourceFactory(Provider<SessionSource> p0, CallbackExecutors p1, Provider<CacheSource> p2) { }

    @Override
    public Object get() { return null; }
}
