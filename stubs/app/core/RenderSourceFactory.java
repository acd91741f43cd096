// Stand-in for the Mobile Ads SDK's generated Dagger factory RenderSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import java.util.Set;

public class RenderSourceFactory implements Provider {
    public RenderSourceFactory(Object p0, Provider<Set<ListenerWithExecutor<StreamListener>>> p1, Provider<RemoteConfig> p2) { }

    @Override
    public Object get() { return null; }
}
