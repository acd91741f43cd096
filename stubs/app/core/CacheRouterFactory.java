// Stand-in for Dagger's CacheRouterFactory (outside code): only what MediaServiceGraph call.
package app.core;

import java.util.Set;

public abstract class CacheRouterFactory implements Provider {
    public CacheRouterFactory() { }
    public CacheRouterFactory(Provider<Set<ListenerWithExecutor<CacheListener>>> p0) { }
}
