// Stand-in for Dagger's BannerSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public abstract class BannerSourceFactory implements Provider {
    public BannerSourceFactory() { }
    public BannerSourceFactory(Provider<SessionSource> p0, CallbackExecutors p1, Provider<CacheSource> p2) { }
}
