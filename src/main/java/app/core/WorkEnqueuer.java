/*
 * Enqueues one work request by wrapping it in a WorkChain for the scheduler. If that chain is not
 * yet marked enqueued, it runs an EnqueueTask on the scheduler's background executor. It then
 * returns the chain's operation.
 */
package app.core;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public abstract class WorkEnqueuer {

    public final EnqueueOperation enqueue(WorkTaskRequest request) {
        List list = Collections.singletonList(request);
        // The cast means every subclass must also be a WorkScheduler; any other subclass throws
        // ClassCastException here.
        WorkScheduler scheduler = (WorkScheduler) this;
        if (list.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        WorkChain chain = new WorkChain(scheduler, list);
        if (!chain.enqueued) {
            EnqueueTask task = new EnqueueTask(chain);
            ((SerialTaskExecutor) scheduler.taskExecutor).backgroundExecutor.execute(task);
            // The chain takes its operation from the task after the task has been handed to the
            // executor, and enqueue returns that operation.
            chain.operation = task.operation;
        } else {
            // When the chain is already enqueued, no task runs; a warning lists the chain's ids,
            // and the chain's existing operation is returned.
            WorkLogger.get().warning(WorkChain.TAG, String.format("Already enqueued work ids (%s)", TextUtils.join(", ", chain.ids)));
        }
        return chain.operation;
    }
}
