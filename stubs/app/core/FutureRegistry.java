// Stand-in for Play services's FutureRegistry (outside code): only what ScheduledTaskCanceller call.
package app.core;

public class FutureRegistry {
    public ScheduledTasks scheduledTasks;
}
