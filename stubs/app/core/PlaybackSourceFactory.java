// Stand-in for the Mobile Ads SDK's generated Dagger factory PlaybackSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class PlaybackSourceFactory implements Provider {
    public PlaybackSourceFactory(Provider<SessionSource> p0, CallbackExecutors p1, Provider<CacheSource> p2) { }

    @Override
    public Object get() { return null; }
}
