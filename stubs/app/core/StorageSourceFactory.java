// Stand-in for Dagger's StorageSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public abstract class StorageSourceFactory implements Provider {
    public StorageSourceFactory() { }
    public StorageSourceFactory(RequestCache p0, Provider p1) { }
}
