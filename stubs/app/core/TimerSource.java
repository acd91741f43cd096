// Stand-in for Dagger's TimerSource (outside code): only what MediaServiceGraph call.
package app.core;

public interface TimerSource {
}
