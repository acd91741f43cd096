// Stand-in for Firebase Analytics (measurement)'s ServiceHost (outside code): only what DefaultEventParamsRunnable, ResetSequenceRunnable, SessionStarter, SyncStringFetcher call.
package app.core;

public class ServiceHost {
    public ServiceCore core;
    public Object errorCallback;
    public MeasurementRuntime runtime;
    public void reset(long p0, boolean p1) {}
}
