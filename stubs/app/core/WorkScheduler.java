// Stand-in for WorkManager's WorkScheduler (outside code): only what WorkEnqueuer call.
package app.core;

public class WorkScheduler {
    public Object taskExecutor;
}
