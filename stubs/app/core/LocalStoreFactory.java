// Stand-in for Dagger's LocalStoreFactory (outside code): only what MediaServiceGraph call.
package app.core;

import android.content.Context;

public abstract class LocalStoreFactory implements Provider {
    public LocalStoreFactory() { }
    public LocalStoreFactory(Provider<Context> p0, Provider<RemoteConfig> p1, Provider<AdConfig> p2) { }
}
