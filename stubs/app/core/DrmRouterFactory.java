// Stand-in for Dagger's DrmRouterFactory (outside code): only what MediaServiceGraph call.
package app.core;

import java.util.Set;

public class DrmRouterFactory {
    public DrmRouterFactory() { }
    public DrmRouterFactory(Provider<ExoRouter> p0, Provider<Set<ListenerWithExecutor<DrmListener>>> p1, CallbackExecutors p2, Object p3) { }
}
