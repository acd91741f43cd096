// Stand-in for Dagger's ExoRouter (outside code): only what MediaServiceGraph call.
package app.core;

public interface ExoRouter {
}
