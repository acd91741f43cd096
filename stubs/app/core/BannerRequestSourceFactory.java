// Stand-in for the Mobile Ads SDK's generated Dagger factory BannerRequestSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class BannerRequestSourceFactory implements Provider {
    public BannerRequestSourceFactory(Provider<AdFilter> p0, CallbackExecutors p1) { }

    @Override
    public Object get() { return null; }
}
