// Stand-in for Dagger's VideoSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public abstract class VideoSourceFactory implements Provider {
    public VideoSourceFactory() { }
    public VideoSourceFactory(Provider<SessionSource> p0, CallbackExecutors p1, Provider<CacheSource> p2) { }
}
