// Stand-in for WorkManager's WorkDatabase (outside code): only what WorkCancellationTask call.
package app.core;

public interface WorkDatabase {
    void beginTransaction();
    void endTransaction();
    void setTransactionSuccessful();
    Object workSpecDao();
}
