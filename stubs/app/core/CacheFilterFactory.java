// Stand-in for the Mobile Ads SDK's generated Dagger factory CacheFilterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class CacheFilterFactory implements Provider {
    public CacheFilterFactory(RequestCache p0, Provider<WrappedSource> p1) { }

    @Override
    public Object get() { return null; }
}
