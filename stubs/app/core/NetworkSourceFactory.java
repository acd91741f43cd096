// Stand-in for Dagger's NetworkSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

import org.json.JSONObject;

public class NetworkSourceFactory {
    public NetworkSourceFactory() { }
    public NetworkSourceFactory(Provider<RemoteConfig> p0, Object p1, Provider<JSONObject> p2, NetworkDefaults p3) { }
}
