// Stand-in for Play services' CancelResult (outside code): only what BundleResultParser, ScheduledTaskCanceller call.
package app.core;

public interface CancelResult {
    Object getError();
    Object getResult();
    boolean isSuccess();
}
