// Stand-in for WorkManager's EnqueueRunnable (outside code): enqueues a chain on the background executor; its operation tracks the result.
package app.core;

public class EnqueueTask {
    public final WorkChain chain;
    public EnqueueOperation operation;

    public EnqueueTask(WorkChain chain) { this.chain = chain; }
}
