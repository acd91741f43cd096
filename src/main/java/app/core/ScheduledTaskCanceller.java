/*
 * Cancel listener that undoes one scheduled task. It removes the task's id from the owner's
 * scheduledTasks and cancels its future.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskCanceller implements CancelListener {

    public final FutureRegistry owner;

    public final String key;

    public final ScheduledFuture future;

    @Override
    public final void onCancel(CancelResult cancelResult) {
        FutureRegistry futureRegistry = this.owner;
        String callbackId = this.key;
        ScheduledFuture scheduledFuture = this.future;
        // Only the removal is synchronized on scheduledTasks; the future is cancelled after the
        // lock is released.
        synchronized (futureRegistry.scheduledTasks) {
            futureRegistry.scheduledTasks.remove(callbackId);
        }
        // false lets a run already in progress finish; it only prevents runs that have not yet
        // started.
        scheduledFuture.cancel(false);
    }

    public ScheduledTaskCanceller(final FutureRegistry futureManager, final String callbackId, final ScheduledFuture scheduledFuture) {
        this.owner = futureManager;
        this.key = callbackId;
        this.future = scheduledFuture;
    }
}
