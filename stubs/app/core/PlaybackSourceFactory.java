// Stand-in for Dagger's PlaybackSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public abstract class PlaybackSourceFactory implements Provider {
    public PlaybackSourceFactory() { }
    public PlaybackSourceFactory(Provider<SessionSource> p0, CallbackExecutors p1, Provider<CacheSource> p2) { }
}
