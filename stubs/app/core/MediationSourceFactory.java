// Stand-in for Dagger's MediationSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class MediationSourceFactory {
    public MediationSourceFactory() { }
    public MediationSourceFactory(Provider<RemoteConfig> p0, Object p1) { }
}
