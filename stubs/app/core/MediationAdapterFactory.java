// Stand-in for the Mobile Ads SDK's generated Dagger factory MediationAdapterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class MediationAdapterFactory implements Provider {
    public MediationAdapterFactory(Provider<MediationSource> p0, CallbackExecutors p1) { }

    @Override
    public Object get() { return null; }
}
