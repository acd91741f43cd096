// Stand-in for WorkManager's WorkDatabase (androidx.work.impl; WorkManager is not served): only what WorkCancellationTask calls.
package androidx.work.impl;

public interface WorkDatabase {
    void beginTransaction();
    void endTransaction();
    void setTransactionSuccessful();
    /**
     * This gives Object here, while WorkManager's WorkDatabase returns a WorkSpecDao.
     */
    Object workSpecDao();
}
