// Stand-in for WorkManager's SerialTaskExecutor (outside code): only what WorkEnqueuer call.
package app.core;

public class SerialTaskExecutor {
    public BackgroundExecutor backgroundExecutor;
}
