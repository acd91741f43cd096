// Stand-in for the Mobile Ads SDK's generated Dagger factory BannerRouterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import java.util.Set;

public class BannerRouterFactory implements Provider {
    public BannerRouterFactory(Provider<Set<ListenerWithExecutor<BannerListener>>> p0) { }

    @Override
    public Object get() { return null; }
}
