// Stand-in for Dagger's PrefetchSourcesFactory (outside code): only what MediaServiceGraph call.
package app.core;

import org.json.JSONObject;

public abstract class PrefetchSourcesFactory implements Provider {
    public PrefetchSourcesFactory() { }
    public PrefetchSourcesFactory(Provider<MergedSources> p0, CallbackExecutors p1, Provider<JSONObject> p2) { }
}
