// Stand-in for WorkManager's CancelWorkRunnable (outside code): the cancel step WorkCancellationTask runs for each unfinished work id.
package app.core;

public abstract class CancellationRunnable {
    public abstract void runInternal();

    /** Marks the work cancelled in the engine's work-spec store. */
    public void cancel(WorkEngine engine, String workSpecId) {
        ((WorkSpecStoreImpl) engine.database.workSpecDao()).setCancelled(workSpecId);
    }
}
