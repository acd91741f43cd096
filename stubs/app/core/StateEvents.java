// Stand-in for a library's StateEvents (outside code): only what BuilderResultListener call.
package app.core;

public class StateEvents {
    public interface Listener {
        void onChanged(Object content, Object extra, int reason);
    }
}
