// Stand-in for WorkManager's EnqueueOperation (outside code): only what WorkEnqueuer call.
package app.core;

public interface EnqueueOperation {
}
