// Stand-in for the Mobile Ads SDK's generated Dagger factory ExoRouterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import java.util.Set;

public class ExoRouterFactory implements Provider {
    public ExoRouterFactory(Provider<Set<ListenerWithExecutor<ExoListener>>> p0) { }

    @Override
    public Object get() { return null; }
}
