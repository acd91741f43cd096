// Stand-in for Dagger's OfflineSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

import org.json.JSONObject;

public abstract class OfflineSourceFactory implements Provider {
    public OfflineSourceFactory() { }
    public OfflineSourceFactory(Provider<MergedSources> p0, CallbackExecutors p1, Provider<JSONObject> p2) { }
}
