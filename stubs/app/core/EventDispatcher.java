// Stand-in for Play services' EventDispatcher (outside code): only what ConditionalDispatchRunnable, ProgressNotifyTask call.
package app.core;

public class EventDispatcher {
    public void clearProperty(PropertyTask p0, SessionState p1) {}
    public SessionState loadSession(String p0) { return null; }
    public void setProperty(PropertyTask p0, SessionState p1) {}
    public interface ListenerEntry {
    }
}
