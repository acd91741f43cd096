// Stand-in for Play services' success-continuation runner (outside code): completes its result task from the next task's outcome, as TaskRunnable hands it on.
package app.core;

public class ContinuationRunner {
    public Object mapper;
    public Result result;

    public void onSuccess(Object value) { result.complete(value); }
    public void onFailure(Exception e) { result.setException(e); }
    public void onCanceled() { result.cancel(); }
}
