// Stand-in for Dagger's ListenerChainFactory (outside code): only what MediaServiceGraph call.
package app.core;

import java.util.Set;

public abstract class ListenerChainFactory implements Provider {
    public ListenerChainFactory() { }
    public ListenerChainFactory(Provider<Set<ListenerWithExecutor<InterceptorListener>>> p0) { }
}
