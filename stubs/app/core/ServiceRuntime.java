// Stand-in for Dagger's ServiceRuntime (outside code): only what ServiceRuntimeFactory call.
package app.core;

public class ServiceRuntime {
    public ServiceRuntime() { }
    public ServiceRuntime(TimeSource p0, TimeSource p1, ResultCallback p2, TaskRunner p3, StartupTask p4) { }
}
