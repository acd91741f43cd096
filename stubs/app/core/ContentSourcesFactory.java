// Stand-in for Dagger's ContentSourcesFactory (outside code): only what MediaServiceGraph call.
package app.core;

import org.json.JSONObject;

public abstract class ContentSourcesFactory implements Provider {
    public ContentSourcesFactory() { }
    public ContentSourcesFactory(Provider<MergedSources> p0, CallbackExecutors p1, Provider<JSONObject> p2) { }
}
