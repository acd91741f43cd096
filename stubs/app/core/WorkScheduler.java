// Stand-in for WorkManager's WorkManagerImpl as WorkEnqueuer casts itself to it (outside code): the enqueuer with its task executor.
package app.core;

public class WorkScheduler extends WorkEnqueuer {
    public Object taskExecutor;
}
