// Stand-in for Dagger's PlaybackRouter (outside code): only what MediaServiceGraph call.
package app.core;

public interface PlaybackRouter {
}
