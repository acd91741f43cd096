// Stand-in for Dagger's ExoRouterFactory (outside code): only what MediaServiceGraph call.
package app.core;

import java.util.Set;

public class ExoRouterFactory {
    public ExoRouterFactory() { }
    public ExoRouterFactory(Provider<Set<ListenerWithExecutor<ExoListener>>> p0) { }
}
