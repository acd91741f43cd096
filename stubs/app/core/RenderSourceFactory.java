// Stand-in for Dagger's RenderSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

import java.util.Set;

public abstract class RenderSourceFactory implements Provider {
    public RenderSourceFactory() { }
    public RenderSourceFactory(Object p0, Provider<Set<ListenerWithExecutor<StreamListener>>> p1, Provider<RemoteConfig> p2) { }
}
