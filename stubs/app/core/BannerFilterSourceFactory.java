// Stand-in for Dagger's BannerFilterSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class BannerFilterSourceFactory {
    public BannerFilterSourceFactory() { }
    public BannerFilterSourceFactory(Provider<Schedulers> p0, Object p1) { }
}
