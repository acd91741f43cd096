// Stand-in for Dagger's BidRouterFactory (outside code): only what MediaServiceGraph call.
package app.core;

import java.util.Set;

public abstract class BidRouterFactory implements Provider {
    public BidRouterFactory() { }
    public BidRouterFactory(Provider<Set<ListenerWithExecutor<RewardedListener>>> p0) { }
}
