// Stand-in for Dagger's PageSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public abstract class PageSourceFactory implements Provider {
    public PageSourceFactory() { }
    public PageSourceFactory(RequestCache p0, Provider p1) { }
}
