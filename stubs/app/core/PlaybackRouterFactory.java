// Stand-in for Dagger's PlaybackRouterFactory (outside code): only what MediaServiceGraph call.
package app.core;

import java.util.Set;

public abstract class PlaybackRouterFactory implements Provider {
    public PlaybackRouterFactory() { }
    public PlaybackRouterFactory(Provider<Set<ListenerWithExecutor<PlaybackListener>>> p0) { }
}
