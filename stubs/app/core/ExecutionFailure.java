// Stand-in for Play services' RuntimeExecutionException (outside code): a failed task's exception, thrown by Task.getResult.
package app.core;

public class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) { super(cause); }
}
