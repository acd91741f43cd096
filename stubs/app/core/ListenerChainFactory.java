// Stand-in for the Mobile Ads SDK's generated Dagger factory ListenerChainFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import java.util.Set;

public class ListenerChainFactory implements Provider {
    public ListenerChainFactory(Provider<Set<ListenerWithExecutor<InterceptorListener>>> p0) { }

    @Override
    public Object get() { return null; }
}
