// Stand-in for Play services's PendingCallback (outside code): only what ConfigApplier, PendingResultRegistry, TaskApiCall call.
package app.core;

public class PendingCallback<T> {
    public Task task;
    public void fail(StatusException p0) {}
    public void setException(Exception p0) {}
    public void setException(RuntimeException p0) {}
}
