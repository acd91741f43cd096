// Stand-in for the Mobile Ads SDK's generated Dagger factory MergedSourcesFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class MergedSourcesFactory implements Provider {
    public MergedSourcesFactory(Provider<UserProfile> p0, Provider<DiskSource> p1, Object p2, Provider<ConfigSource> p3, Object p4) { }

    @Override
    public Object get() { return null; }
}
