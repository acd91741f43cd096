// Stand-in for Dagger's InterstitialSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class InterstitialSourceFactory {
    public InterstitialSourceFactory() { }
    public InterstitialSourceFactory(Provider<Schedulers> p0, Object p1) { }
}
