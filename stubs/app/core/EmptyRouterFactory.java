// Stand-in for Dagger's EmptyRouterFactory (outside code): only what MediaServiceGraph call.
package app.core;

import java.util.Set;

public abstract class EmptyRouterFactory implements Provider {
    public EmptyRouterFactory() { }
    public EmptyRouterFactory(Object p0) { }
}
