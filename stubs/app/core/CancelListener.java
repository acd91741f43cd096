// Stand-in for Play services' CancelListener (outside code): only what ScheduledTaskCanceller call.
package app.core;

public interface CancelListener {
    void onCancel(CancelResult p0);
}
