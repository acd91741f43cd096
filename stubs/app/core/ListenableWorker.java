// Stand-in for WorkManager's ListenableWorker (outside code): only what WorkerRunnable call.
package app.core;

public interface ListenableWorker {
    Object startWork();
}
