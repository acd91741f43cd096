// Stand-in for the Mobile Ads SDK's generated Dagger factory PlaybackRouterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import java.util.Set;

public class PlaybackRouterFactory implements Provider {
    public PlaybackRouterFactory(Provider<Set<ListenerWithExecutor<PlaybackListener>>> p0) { }

    @Override
    public Object get() { return null; }
}
