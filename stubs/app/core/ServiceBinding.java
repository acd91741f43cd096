// Stand-in for WorkManager's ServiceBinding (outside code): only what SchedulerFactory call.
package app.core;

public class ServiceBinding {
    public ServiceBinding() { }
    public ServiceBinding(Object p0, TaskExecutor p1) { }
}
