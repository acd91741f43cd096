// Stand-in for the Mobile Ads SDK's generated Dagger factory ClockFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class ClockFactory implements Provider {
    public ClockFactory(GraphSettings p0) { }

    @Override
    public Object get() { return null; }
}
