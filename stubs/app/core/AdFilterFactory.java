// Stand-in for the Mobile Ads SDK's generated Dagger factory AdFilterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import java.util.Set;

public class AdFilterFactory implements Provider {
    public AdFilterFactory(Provider<Set<ListenerWithExecutor<NativeAdListener>>> p0, Provider<RemoteConfig> p1) { }

    @Override
    public Object get() { return null; }
}
