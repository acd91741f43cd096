/*
 * Pairs a tracked future with a runnable whose run does nothing, whose owning thread can be
 * recorded through setOwner, and whose toString shows the future.
 */
package app.core;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ThreadOwnedTask extends AbstractOwnableSynchronizer implements Runnable {
    public final TrackedFuture<?> future;

    public ThreadOwnedTask(TrackedFuture<?> future) {
        this.future = future;
    }

    public static void setOwner(ThreadOwnedTask task, Thread thread) {
        task.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
        // Intentionally empty
    }

    @Override
    public final String toString() {
        return future.toString();
    }
}
