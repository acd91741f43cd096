// Stand-in for Dagger's AnalyticsEventRouterFactory (outside code): only what MediaServiceGraph call.
package app.core;

import java.util.Set;

public abstract class AnalyticsEventRouterFactory implements Provider {
    public AnalyticsEventRouterFactory() { }
    public AnalyticsEventRouterFactory(Provider<Set<ListenerWithExecutor<PageLoadListener>>> p0) { }
}
