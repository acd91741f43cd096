// Stand-in for WorkManager's WorkSpec (outside code): only what WorkerRunnable call.
package app.core;

public class WorkSpec {
    public Object workerClassName;
}
