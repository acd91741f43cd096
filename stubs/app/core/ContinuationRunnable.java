// Stand-in for Guava's ContinuationRunnable (outside code): only what ExecutingTransform call.
package app.core;

public abstract class ContinuationRunnable implements Runnable {
    public ContinuationRunnable() { }
    public ContinuationRunnable(TaskSource p0, TaskContinuation p1, PendingTask p2) { }
}
