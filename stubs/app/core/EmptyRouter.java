// Stand-in for Dagger's EmptyRouter (outside code): only what MediaServiceGraph call.
package app.core;

public interface EmptyRouter {
}
