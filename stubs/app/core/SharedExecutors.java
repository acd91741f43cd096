// Stand-in for WorkManager's SharedExecutors (outside code): only what SchedulerFactory call.
package app.core;

public class SharedExecutors {
    public static TaskExecutor DEFAULT;
}
