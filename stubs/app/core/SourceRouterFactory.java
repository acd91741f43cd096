// Stand-in for the Mobile Ads SDK's generated Dagger factory SourceRouterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import java.util.Set;

public class SourceRouterFactory implements Provider {
    public SourceRouterFactory(Provider<Set<ListenerWithExecutor<SourceListener>>> p0) { }

    @Override
    public Object get() { return null; }
}
