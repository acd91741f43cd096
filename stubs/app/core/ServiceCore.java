// Stand-in for Firebase Analytics (measurement)'s ServiceCore (outside code): only what SyncStringFetcher call.
package app.core;

public class ServiceCore {
    public MeasurementConfig config;
    public Identity getIdentity() { return null; }
}
