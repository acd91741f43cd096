// Stand-in for Dagger's ThumbnailRouterFactory (outside code): only what MediaServiceGraph call.
package app.core;

import java.util.Set;

public abstract class ThumbnailRouterFactory implements Provider {
    public ThumbnailRouterFactory() { }
    public ThumbnailRouterFactory(Provider<Set<ListenerWithExecutor<ThumbnailListener>>> p0) { }
}
