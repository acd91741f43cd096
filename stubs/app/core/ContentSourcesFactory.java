// Stand-in for the Mobile Ads SDK's generated Dagger factory ContentSourcesFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import org.json.JSONObject;

public class ContentSourcesFactory implements Provider {
    public ContentSourcesFactory(Provider<MergedSources> p0, CallbackExecutors p1, Provider<JSONObject> p2) { }

    @Override
    public Object get() { return null; }
}
