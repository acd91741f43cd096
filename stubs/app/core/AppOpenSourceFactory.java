// Stand-in for Dagger's AppOpenSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class AppOpenSourceFactory {
    public AppOpenSourceFactory() { }
    public AppOpenSourceFactory(Provider<AdFilter> p0, CallbackExecutors p1) { }
}
