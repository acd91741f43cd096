// Stand-in for the Mobile Ads SDK's generated Dagger factory SplashSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class SplashSourceFactory implements Provider {
    public SplashSourceFactory(Provider<Schedulers> p0, Object p1) { }

    @Override
    public Object get() { return null; }
}
