// Stand-in for WorkManager's BackgroundExecutor (outside code): only what WorkEnqueuer call.
package app.core;

public interface BackgroundExecutor {
    void execute(EnqueueTask p0);
}
