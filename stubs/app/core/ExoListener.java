// Stand-in for Dagger's ExoListener (outside code): only what MediaServiceGraph call.
package app.core;

public interface ExoListener {
}
