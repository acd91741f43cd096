// Stand-in for Dagger's LoaderRegistryFactory (outside code): only what MediaServiceGraph call.
package app.core;

public abstract class LoaderRegistryFactory implements Provider {
    public LoaderRegistryFactory() { }
    public LoaderRegistryFactory(Provider<RemoteConfig> p0, Provider<AdRouter> p1, Provider<BannerRouter> p2) { }
}
