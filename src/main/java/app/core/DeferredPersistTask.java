/*
 * Runnable that, when run, passes its record to the app-wide persistence object's persist method.
 */
package app.core;

public final class DeferredPersistTask implements Runnable {

    @Override
    public final void run() {
        PendingRecord record = target;
        AppContext.instance.persistence.persist(record);
    }
    public final PendingRecord target;

    public DeferredPersistTask(PendingRecord target) {
        this.target = target;
    }
}
