// Stand-in for Dagger's WrappedSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public abstract class WrappedSourceFactory implements Provider {
    public WrappedSourceFactory() { }
    public WrappedSourceFactory(Provider<ListenerChain> p0) { }
}
