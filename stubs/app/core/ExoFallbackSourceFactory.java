// Stand-in for Dagger's ExoFallbackSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class ExoFallbackSourceFactory {
    public ExoFallbackSourceFactory() { }
    public ExoFallbackSourceFactory(Provider<AdRequester> p0, CallbackExecutors p1) { }
}
