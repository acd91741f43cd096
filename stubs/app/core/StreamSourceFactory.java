// Stand-in for Dagger's StreamSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class StreamSourceFactory {
    public StreamSourceFactory() { }
    public StreamSourceFactory(HostBridge p0, Provider<LoaderRegistry> p1) { }
}
