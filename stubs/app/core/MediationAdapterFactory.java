// Stand-in for Dagger's MediationAdapterFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class MediationAdapterFactory {
    public MediationAdapterFactory() { }
    public MediationAdapterFactory(Provider<MediationSource> p0, CallbackExecutors p1) { }
}
