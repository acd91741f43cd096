// Stand-in for Dagger's MergedSourcesFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class MergedSourcesFactory {
    public MergedSourcesFactory() { }
    public MergedSourcesFactory(Provider<UserProfile> p0, Provider<DiskSource> p1, Object p2, Provider<ConfigSource> p3, Object p4) { }
}
