// Stand-in for Play services' ScheduledTasks (outside code): only what ScheduledTaskCanceller call.
package app.core;

public interface ScheduledTasks {
    void remove(String p0);
}
