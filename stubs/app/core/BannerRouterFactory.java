// Stand-in for Dagger's BannerRouterFactory (outside code): only what MediaServiceGraph call.
package app.core;

import java.util.Set;

public abstract class BannerRouterFactory implements Provider {
    public BannerRouterFactory() { }
    public BannerRouterFactory(Provider<Set<ListenerWithExecutor<BannerListener>>> p0) { }
}
