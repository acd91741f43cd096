// Stand-in for Play services' continuation runnable: runs the continuation on the finished task and hands its result or error on.
package app.core;

public class ContinuationRunnable implements Runnable {
    private final TaskSource result;
    private final TaskContinuation continuation;
    private final PendingTask task;

    public ContinuationRunnable(TaskSource result, TaskContinuation continuation, PendingTask task) {
        this.result = result;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = continuation.then(task);
        } catch (Exception e) {
            // Play services unwraps a RuntimeExecutionException's cause; not here.
            result.setError(e);
            return;
        }
        result.setResult(value);
    }
}
