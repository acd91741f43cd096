// Stand-in for Play services' RuntimeExecutionException (as ExecutorFailure): the executor refused or failed to run a continuation.
package app.core;

public class ExecutorFailure extends RuntimeException {
    public ExecutorFailure(Exception cause) {
        super(cause);
    }
}
