// Stand-in for Play services's SessionState (outside code): only what ConditionalDispatchRunnable, SendDefaultParamsTask, SessionStarter call.
package app.core;

public interface SessionState {
}
