// Stand-in for the Mobile Ads SDK's generated Dagger factory BidRouterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import java.util.Set;

public class BidRouterFactory implements Provider {
    public BidRouterFactory(Provider<Set<ListenerWithExecutor<RewardedListener>>> p0) { }

    @Override
    public Object get() { return null; }
}
