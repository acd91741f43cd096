/*
 * Continuation that runs the next step on an executor instead of inline: then hands the task to a
 * ContinuationRunnable. If the executor rejects it, the error goes to failureSink wrapped in
 * ExecutorFailure. then always returns null.
 */
package app.core;

import java.util.concurrent.Executor;

public class ExecutingTransform implements TaskContinuation {
    public final TaskSource failureSink;
    public final TaskContinuation next;
    public final Executor executor;

    public ExecutingTransform(PendingTask pendingTask, TaskSource taskSource, TaskContinuation continuation, Executor executor) {
        this.failureSink = taskSource;
        this.next = continuation;
        this.executor = executor;
    }

    @Override
    public Object then(PendingTask pendingTask) {
        TaskSource taskSource = this.failureSink;
        TaskContinuation continuation = this.next;
        Executor executor = this.executor;
        try {
            executor.execute(new ContinuationRunnable(taskSource, continuation, pendingTask));
        } catch (Exception e) {
            taskSource.setError(new ExecutorFailure(e));
        }
        return null;
    }
}
