// Stand-in for Play services' Client (outside code): only what ConnectionHandler call.
package app.core;

public class Client {
    public MeasurementRuntime runtime;
    public void dispatch() {}
    private Object service;
    /** The connected service binder interface; fails with DeadObjectException once the connection is gone. */
    public Object getService() throws android.os.DeadObjectException {
        if (service == null) throw new android.os.DeadObjectException();
        return service;
    }
    public void setService(Object service) { this.service = service; }
    public void setIsolated(Object p0) {}
}
