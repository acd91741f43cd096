// Stand-in for a library's StateMonitor (outside code): only what BooleanHandlerListener call.
package app.core;

public class StateMonitor {
    public interface Listener {
        Object onChanged(boolean p0);
    }
}
