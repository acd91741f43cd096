// Stand-in for the Mobile Ads SDK's generated Dagger factory NetworkSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import org.json.JSONObject;

public class NetworkSourceFactory implements Provider {
    public NetworkSourceFactory(Provider<RemoteConfig> p0, Object p1, Provider<JSONObject> p2, NetworkDefaults p3) { }

    @Override
    public Object get() { return null; }
}
