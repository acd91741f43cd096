// Stand-in for Firebase Analytics (measurement)'s MeasurementRuntime (outside code): only what SessionStarter call.
package app.core;

public class MeasurementRuntime {
    public MeasurementConfig config;
    public EventLogger eventLogger;
    public android.content.Context context;
    public Connection getConnection() { return null; }
    public ContextHelper getContextHelper() { return new ContextHelper(this); }
    private final Log log = new Log();
    private final PersistedConfig persistedConfig = new PersistedConfig();
    public Log getLog() { return log; }
    public Log getLogger() { return log; }
    public PersistedConfig getPersistedConfig() { return persistedConfig; }
    public Session getSession() { return null; }
    public Log logger() { return log; }
    public PersistedConfig persistedConfig() { return persistedConfig; }
    public Session session() { return null; }
    public ParamUtils utils() { return null; }
}
