// Stand-in for the Mobile Ads SDK's generated Dagger factory SessionSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class SessionSourceFactory implements Provider {
    public SessionSourceFactory(Object p0, Object p1, Object p2, Provider<Clock> p3, Provider<RemoteConfig> p4, Object p5) { }

    @Override
    public Object get() { return null; }
}
