// Stand-in for Dagger's BannerRequestSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class BannerRequestSourceFactory {
    public BannerRequestSourceFactory() { }
    public BannerRequestSourceFactory(Provider<AdFilter> p0, CallbackExecutors p1) { }
}
