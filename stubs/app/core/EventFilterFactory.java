// Stand-in for the Mobile Ads SDK's generated Dagger factory EventFilterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class EventFilterFactory implements Provider {
    public EventFilterFactory(Object p0, Object p1, Provider<RemoteConfig> p2, Provider<TimerSource> p3) { }

    @Override
    public Object get() { return null; }
}
