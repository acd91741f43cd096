// Stand-in for Dagger's SessionSource (outside code): only what MediaServiceGraph call.
package app.core;

public interface SessionSource {
}
