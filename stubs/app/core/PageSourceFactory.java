// Stand-in for the Mobile Ads SDK's generated Dagger factory PageSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class PageSourceFactory implements Provider {
    public PageSourceFactory(RequestCache p0, Provider p1) { }

    @Override
    public Object get() { return null; }
}
