// Stand-in for Dagger's SessionSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class SessionSourceFactory {
    public SessionSourceFactory() { }
    public SessionSourceFactory(Object p0, Object p1, Object p2, Provider<Clock> p3, Provider<RemoteConfig> p4, Object p5) { }
}
