// Stand-in for Dagger's SourceRouterFactory (outside code): only what MediaServiceGraph call.
package app.core;

import java.util.Set;

public abstract class SourceRouterFactory implements Provider {
    public SourceRouterFactory() { }
    public SourceRouterFactory(Provider<Set<ListenerWithExecutor<SourceListener>>> p0) { }
}
