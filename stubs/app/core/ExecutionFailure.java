// Stand-in for Play services' ExecutionFailure (outside code): only what TaskRunnable call.
package app.core;

public interface ExecutionFailure {
    Object getCause();
}
