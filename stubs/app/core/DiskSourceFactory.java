// Stand-in for Dagger's DiskSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public abstract class DiskSourceFactory implements Provider {
    public DiskSourceFactory() { }
    public DiskSourceFactory(Object p0, Provider<NetworkSource> p1) { }
}
