// Stand-in for WorkManager's WorkSpecStoreImpl (outside code): only what WorkCancellationTask call.
package app.core;

public interface WorkSpecStoreImpl {
    Object getUnfinishedWorkIds(String p0);
}
