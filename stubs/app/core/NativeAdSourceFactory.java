// Stand-in for the Mobile Ads SDK's generated Dagger factory NativeAdSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class NativeAdSourceFactory implements Provider {
    public NativeAdSourceFactory(Provider<Schedulers> p0, Object p1) { }

    @Override
    public Object get() { return null; }
}
