// Stand-in for Dagger's ServiceComponent (outside code): only what ComponentFactory, HttpUrlFetcher call.
package app.core;

public class ServiceComponent {
    public Hub hub;
    public ServiceComponent() { }
    public ServiceComponent(ServiceHub owner) { this.hub = owner.getHub(); }
    public ServiceComponent(SessionInfo p0, TokenInfo p1, DataStore p2, SettingsStore p3, ClockSource p4, ConfigStore p5, CacheStore p6, InterceptorChain p7) { }
    private boolean initialized;
    public boolean onInitialize() { return false; }

    /** Marks the component initialized (its onInitialize ran). */
    public final void initialize() {
        onInitialize();
        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
