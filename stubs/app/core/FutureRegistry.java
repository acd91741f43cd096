// Stand-in for Play services' FutureRegistry (outside code): only what ScheduledTaskCanceller call.
package app.core;

public class FutureRegistry {
    public ScheduledTasks scheduledTasks;
}
