// Stand-in for the Mobile Ads SDK's generated Dagger factory AudioFocusFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class AudioFocusFactory implements Provider {
    public AudioFocusFactory(Provider<Schedulers> p0, Object p1) { }

    @Override
    public Object get() { return null; }
}
