// Stand-in for Dagger's ExoSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class ExoSourceFactory {
    public ExoSourceFactory() { }
    public ExoSourceFactory(Provider<Schedulers> p0, Object p1) { }
}
