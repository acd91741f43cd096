// Stand-in for Play services' Client (outside code): only what ConnectionHandler call.
package app.core;

public class Client {
    public MeasurementRuntime runtime;
    public void dispatch() {}
    public Object getService() { return null; }
    public void setIsolated(Object p0) {}
}
