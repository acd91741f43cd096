// Stand-in for Firebase Analytics (measurement)'s Session (outside code): only what DataPairProvider, DefaultEventParamsRunnable, SendDefaultParamsTask, SessionFactory ... call.
package app.core;

public class Session {
    public MeasurementRuntime runtime;
    public RemoteMeasurementApi service;
    public Session() { }
    public Session(OsDevice p0, NetworkDevice p1, String p2, String p3) { }
    public SessionState buildSessionState(boolean p0) { return null; }
    public void checkInitialized() {}
    public void checkOnWorkerThread() {}
    public Object createRequestContext(boolean p0) { return null; }
    public SessionState createState(boolean p0) { return null; }
    public void ensureReady() {}
    public void ensureThread() {}
    public void post(SendDefaultParamsTask p0) {}
    public void submit(SessionTask p0) {}
    public void verifyState() {}
    public void verifyThread() {}
}
