// Stand-in for Dagger's MediationRouterFactory (outside code): only what MediaServiceGraph call.
package app.core;

import java.util.Set;

public abstract class MediationRouterFactory implements Provider {
    public MediationRouterFactory() { }
    public MediationRouterFactory(Provider<Set<ListenerWithExecutor<MediationSource>>> p0) { }
}
