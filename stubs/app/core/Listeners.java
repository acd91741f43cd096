// Stand-in for a library's Listeners (outside code): only what BuilderResultListener call.
package app.core;

public class Listeners {
    public interface ResultListener {
        void deliver(StateEvents.Listener listener);
    }
}
