// Stand-in for WorkManager's WorkChain (outside code): only what WorkEnqueuer call.
package app.core;

import java.util.List;

public class WorkChain {
    public static Object TAG;
    public boolean enqueued;
    public Object ids;
    public Object operation;
    public WorkChain() { }
    public WorkChain(WorkScheduler p0, List p1) { }
}
