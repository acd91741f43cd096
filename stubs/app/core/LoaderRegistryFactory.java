// Stand-in for the Mobile Ads SDK's generated Dagger factory LoaderRegistryFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class LoaderRegistryFactory implements Provider {
    public LoaderRegistryFactory(Provider<RemoteConfig> p0, Provider<AdRouter> p1, Provider<BannerRouter> p2) { }

    @Override
    public Object get() { return null; }
}
