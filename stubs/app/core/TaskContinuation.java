// Stand-in for Play services' Continuation (as TaskContinuation): computes the next result from a finished task.
package app.core;

public interface TaskContinuation {
    Object then(PendingTask task) throws Exception;
}
