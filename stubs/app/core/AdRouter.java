// Stand-in for Dagger's AdRouter (outside code): only what MediaServiceGraph call.
package app.core;

public interface AdRouter {
}
