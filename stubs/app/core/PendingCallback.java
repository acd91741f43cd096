// Stand-in for Play services' TaskCompletionSource: completes its Task with a result or an exception.
package app.core;

public class PendingCallback<T> {
    public final Task task = new Task();

    public void setResult(T result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }

    public void fail(StatusException e) {
        task.setException(e);
    }
}
