// Stand-in for the Mobile Ads SDK's generated Dagger factory ThumbnailRouterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import java.util.Set;

public class ThumbnailRouterFactory implements Provider {
    public ThumbnailRouterFactory(Provider<Set<ListenerWithExecutor<ThumbnailListener>>> p0) { }

    @Override
    public Object get() { return null; }
}
