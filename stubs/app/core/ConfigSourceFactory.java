// Stand-in for the Mobile Ads SDK's generated Dagger factory ConfigSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class ConfigSourceFactory implements Provider {
    public ConfigSourceFactory(Provider<NetworkSource> p0, Provider<UserProfile> p1, ConfigDefaults p2) { }

    @Override
    public Object get() { return null; }
}
