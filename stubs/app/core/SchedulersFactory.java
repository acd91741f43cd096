// Stand-in for the Mobile Ads SDK's generated Dagger factory SchedulersFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class SchedulersFactory implements Provider {
    public static final SchedulersFactory INSTANCE = new SchedulersFactory();

    @Override
    public Object get() { return null; }
}
