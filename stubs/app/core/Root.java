// Stand-in for Dagger's Root (outside code): only what MediaServiceGraph call.
package app.core;

public class Root {
    public Provider<AdConfig> adConfig;
    public Object appInfo;
    public Object backgroundScheduler;
    public Object clientInfo;
    public Object consentState;
    public Object deviceInfo;
    public Object eventLogger;
    public Object executor;
    public Object identifierStore;
    public Object profileStore;
    public Object renderConfig;
    public Object scheduledExecutor;
    public Object signalCollector;
    public Object taskRunner;
}
