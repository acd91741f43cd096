// Stand-in for Dagger's DrmSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public abstract class DrmSourceFactory implements Provider {
    public DrmSourceFactory() { }
    public DrmSourceFactory(Provider<SessionSource> p0, CallbackExecutors p1, Provider<CacheSource> p2) { }
}
