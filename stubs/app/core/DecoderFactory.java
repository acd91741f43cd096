// Stand-in for the Mobile Ads SDK's generated Dagger factory DecoderFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class DecoderFactory implements Provider {
    public DecoderFactory(SessionTracker p0, Object p1, Provider<Renderer> p2) { }

    @Override
    public Object get() { return null; }
}
