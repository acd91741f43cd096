// Stand-in for Dagger's EmptyEvents (outside code): only what MediaServiceGraph call.
package app.core;

public class EmptyEvents {
    public interface Listener {
    }
}
