// Stand-in for the Mobile Ads SDK's generated Dagger factory BannerSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class BannerSourceFactory implements Provider {
    public BannerSourceFactory(Provider<SessionSource> p0, CallbackExecutors p1, Provider<CacheSource> p2) { }

    @Override
    public Object get() { return null; }
}
