// Stand-in for Play services' SessionState (outside code): only what ConditionalDispatchRunnable, SendDefaultParamsTask, SessionStarter call.
package app.core;

public interface SessionState {
}
