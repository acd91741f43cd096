// Stand-in for the Mobile Ads SDK's generated Dagger factory CacheRouterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import java.util.Set;

public class CacheRouterFactory implements Provider {
    public CacheRouterFactory(Provider<Set<ListenerWithExecutor<CacheListener>>> p0) { }

    @Override
    public Object get() { return null; }
}
