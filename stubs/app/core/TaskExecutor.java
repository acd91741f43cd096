// Stand-in for WorkManager's TaskExecutor (outside code): only what MainThreadExecutor, SchedulerFactory call.
package app.core;

public interface TaskExecutor {
}
