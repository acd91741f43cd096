// Stand-in for Dagger's SplashSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class SplashSourceFactory {
    public SplashSourceFactory() { }
    public SplashSourceFactory(Provider<Schedulers> p0, Object p1) { }
}
