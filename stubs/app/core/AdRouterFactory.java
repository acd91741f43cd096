// Stand-in for Dagger's AdRouterFactory (outside code): only what MediaServiceGraph call.
package app.core;

import java.util.Set;

public abstract class AdRouterFactory implements Provider {
    public AdRouterFactory() { }
    public AdRouterFactory(Provider<Set<ListenerWithExecutor<AdListener>>> p0) { }
}
