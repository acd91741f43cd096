// Stand-in for the Mobile Ads SDK's generated Dagger factory RemoteConfigFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class RemoteConfigFactory implements Provider {
    public RemoteConfigFactory(GraphSettings p0) { }

    @Override
    public Object get() { return null; }
}
