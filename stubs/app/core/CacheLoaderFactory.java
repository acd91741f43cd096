// Stand-in for Dagger's CacheLoaderFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class CacheLoaderFactory {
    public CacheLoaderFactory() { }
    public CacheLoaderFactory(Provider<Schedulers> p0, Object p1) { }
}
