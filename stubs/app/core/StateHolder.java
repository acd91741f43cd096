// Stand-in for a library's StateHolder (outside code): only what BuilderResultListener, StateCopyRunnable call.
package app.core;

public class StateHolder {
    public Object currentValue;
    public Object pendingValue;
    public interface Update {
    }
}
