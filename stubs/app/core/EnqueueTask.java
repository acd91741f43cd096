// Stand-in for WorkManager's EnqueueTask (outside code): only what WorkEnqueuer call.
package app.core;

public class EnqueueTask {
    public Object operation;
    public EnqueueTask() { }
    public EnqueueTask(WorkChain p0) { }
}
