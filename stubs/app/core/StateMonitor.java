// Stand-in for a library's state monitor (StateMonitor): tells its listener when a boolean state changes.
package app.core;

public class StateMonitor {
    public interface Listener {
        void onChanged(boolean value);
    }
}
