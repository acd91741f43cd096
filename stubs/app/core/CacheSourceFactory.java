// Stand-in for Dagger's CacheSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class CacheSourceFactory {
    public CacheSourceFactory() { }
    public CacheSourceFactory(Object p0, Object p1, Provider<Clock> p2, Provider<RemoteConfig> p3, Object p4, Object p5, Object p6) { }
}
