// Stand-in for Dagger's JsonCacheFactory (outside code): only what MediaServiceGraph call.
package app.core;

public abstract class JsonCacheFactory implements Provider {
    public JsonCacheFactory() { }
    public JsonCacheFactory(Provider<RemoteConfig> p0) { }
}
