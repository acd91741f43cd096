// Stand-in for WorkManager's ScheduleDispatcher (outside code): only what WorkCancellationTask call.
package app.core;

public class ScheduleDispatcher {
    public static void schedule(Object p0, Object p1, Object p2) {}
}
