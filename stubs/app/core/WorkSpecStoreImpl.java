// Stand-in for WorkManager's WorkSpecDao (outside code): the unfinished work ids under a work spec, and the cancel mark.
package app.core;

public interface WorkSpecStoreImpl {
    Object getUnfinishedWorkIds(String workSpecId);
    void setCancelled(String workSpecId);
}
