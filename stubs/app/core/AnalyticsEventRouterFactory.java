// Stand-in for the Mobile Ads SDK's generated Dagger factory AnalyticsEventRouterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import java.util.Set;

public class AnalyticsEventRouterFactory implements Provider {
    public AnalyticsEventRouterFactory(Provider<Set<ListenerWithExecutor<PageLoadListener>>> p0) { }

    @Override
    public Object get() { return null; }
}
