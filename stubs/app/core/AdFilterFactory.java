// Stand-in for Dagger's AdFilterFactory (outside code): only what MediaServiceGraph call.
package app.core;

import java.util.Set;

public abstract class AdFilterFactory implements Provider {
    public AdFilterFactory() { }
    public AdFilterFactory(Provider<Set<ListenerWithExecutor<NativeAdListener>>> p0, Provider<RemoteConfig> p1) { }
}
