// Stand-in for Guava's TaskSource (outside code): only what ExecutingTransform call.
package app.core;

public interface TaskSource {
    void setError(ExecutorFailure p0);
}
