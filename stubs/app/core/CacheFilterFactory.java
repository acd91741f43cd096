// Stand-in for Dagger's CacheFilterFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class CacheFilterFactory {
    public CacheFilterFactory() { }
    public CacheFilterFactory(RequestCache p0, Provider<WrappedSource> p1) { }
}
