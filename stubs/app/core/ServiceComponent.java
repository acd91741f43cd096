// Stand-in for Dagger's ServiceComponent (outside code): only what ComponentFactory, HttpUrlFetcher call.
package app.core;

public class ServiceComponent {
    public Hub hub;
    public ServiceComponent() { }
    public ServiceComponent(ServiceHub p0) { }
    public ServiceComponent(SessionInfo p0, TokenInfo p1, DataStore p2, SettingsStore p3, ClockSource p4, ConfigStore p5, CacheStore p6, InterceptorChain p7) { }
    public boolean onInitialize() { return false; }
}
