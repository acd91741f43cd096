// Stand-in for the Mobile Ads SDK's generated Dagger factory JsonCacheFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class JsonCacheFactory implements Provider {
    public JsonCacheFactory(Provider<RemoteConfig> p0) { }

    @Override
    public Object get() { return null; }
}
