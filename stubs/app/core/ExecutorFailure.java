// Stand-in for Guava's ExecutorFailure (outside code): only what ExecutingTransform call.
package app.core;

public class ExecutorFailure {
    public ExecutorFailure() { }
    public ExecutorFailure(Exception p0) { }
}
