// Stand-in for Guava's TaskContinuation (outside code): only what ExecutingTransform call.
package app.core;

public interface TaskContinuation {
    Object then(Object p0);
    Object then(PendingTask p0);
}
