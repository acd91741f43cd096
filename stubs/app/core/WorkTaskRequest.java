// Stand-in for WorkManager's WorkTaskRequest (outside code): only what WorkEnqueuer call.
package app.core;

public interface WorkTaskRequest {
}
