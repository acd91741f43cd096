// Stand-in for the Mobile Ads SDK's generated Dagger factory AdRouterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import java.util.Set;

public class AdRouterFactory implements Provider {
    public AdRouterFactory(Provider<Set<ListenerWithExecutor<AdListener>>> p0) { }

    @Override
    public Object get() { return null; }
}
