// Stand-in for Dagger's FullScreenSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class FullScreenSourceFactory {
    public FullScreenSourceFactory() { }
    public FullScreenSourceFactory(Provider<AdRequester> p0, CallbackExecutors p1) { }
}
