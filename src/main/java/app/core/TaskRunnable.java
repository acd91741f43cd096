/*
 * Continuation step that runs once a task has finished. It maps the task's result to a next task
 * through the owner's mapper, then registers the owner for that task's success, failure and
 * cancellation. If mapping fails, the owner's result is settled at once instead.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskRunnable implements Runnable {
    public final Task task;

    public final ContinuationRunner owner;

    public TaskRunnable(ContinuationRunner owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Task next;
        try {
            next = ((SuccessMapper) this.owner.mapper).then(this.task.getResult());
        } catch (ExecutionFailure failure) {
            // The wrapper is unwrapped so an Exception cause is stored directly; a cause that is
            // not an Exception leaves the wrapper itself as the error.
            if ((failure.getCause() instanceof Exception)) {
                this.owner.result.setException(((Exception) failure.getCause()));
            } else {
                this.owner.result.setException(failure);
            }

            return;
        } catch (CancellationException cancelled) {
            this.owner.result.cancel();
            return;
        } catch (Exception error) {
            this.owner.result.setException(error);
            return;
        }

        Executor executor = CallbackExecutors.DEFAULT;
        // All three listeners run on the default callback executor and report to the same owner.
        next.addSuccessListener(executor, this.owner);
        next.addFailureListener(executor, this.owner);
        next.addCanceledListener(executor, this.owner);
    }
}
