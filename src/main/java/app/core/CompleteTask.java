/*
 * Runnable that marks a ReadinessTracker ready by setting its readyFuture to true at most once.
 */
package app.core;

public final class CompleteTask implements Runnable {
    public final ReadinessTracker future;

    @Override
    public final void run() {
        ReadinessTracker tracker = this.future;
        // Locking the tracker makes the isDone check and the set one step, so two completions
        // cannot both set it.
        synchronized (tracker) {
            if (!tracker.readyFuture.isDone()) {
                tracker.readyFuture.set(Boolean.TRUE);
            }
        }
    }

    public CompleteTask(ReadinessTracker tracker) {
        this.future = tracker;
    }
}
