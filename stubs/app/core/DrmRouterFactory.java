// Stand-in for the Mobile Ads SDK's generated Dagger factory DrmRouterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import java.util.Set;

public class DrmRouterFactory implements Provider {
    public DrmRouterFactory(Provider<ExoRouter> p0, Provider<Set<ListenerWithExecutor<DrmListener>>> p1, CallbackExecutors p2, Object p3) { }

    @Override
    public Object get() { return null; }
}
