// Stand-in for the Mobile Ads SDK's generated Dagger factory MediationRouterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import java.util.Set;

public class MediationRouterFactory implements Provider {
    public MediationRouterFactory(Provider<Set<ListenerWithExecutor<MediationSource>>> p0) { }

    @Override
    public Object get() { return null; }
}
