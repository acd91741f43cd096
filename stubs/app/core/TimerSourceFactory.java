// Stand-in for the Mobile Ads SDK's generated Dagger factory TimerSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class TimerSourceFactory implements Provider {
    public TimerSourceFactory(GraphSettings p0) { }

    @Override
    public Object get() { return null; }
}
