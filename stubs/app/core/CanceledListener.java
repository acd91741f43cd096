// Stand-in for a library's CanceledListener (outside code): only what LatchCallback call.
package app.core;

public interface CanceledListener {
    void onCanceled();
    void onFailure(Exception p0);
    void onSuccess(Object p0);
}
