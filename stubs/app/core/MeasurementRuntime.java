// Stand-in for Firebase Analytics (measurement)'s MeasurementRuntime (outside code): only what SessionStarter call.
package app.core;

public class MeasurementRuntime {
    public MeasurementConfig config;
    public Object eventLogger;
    public Connection getConnection() { return null; }
    public Object getContextHelper() { return null; }
    public Log getLog() { return null; }
    public Logger getLogger() { return null; }
    public PersistedConfig getPersistedConfig() { return null; }
    public Session getSession() { return null; }
    public Logger logger() { return null; }
    public PersistedConfig persistedConfig() { return null; }
    public Session session() { return null; }
    public ParamUtils utils() { return null; }
}
