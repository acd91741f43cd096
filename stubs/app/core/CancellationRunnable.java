// Stand-in for WorkManager's CancellationRunnable (outside code): only what WorkCancellationTask call.
package app.core;

public abstract class CancellationRunnable {
    public void runInternal() {}
}
