// Stand-in for Dagger's ConfigSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public abstract class ConfigSourceFactory implements Provider {
    public ConfigSourceFactory() { }
    public ConfigSourceFactory(Provider<NetworkSource> p0, Provider<UserProfile> p1, ConfigDefaults p2) { }
}
