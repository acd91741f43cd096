// Stand-in for Dagger's SourceRouter (outside code): only what MediaServiceGraph call.
package app.core;

public interface SourceRouter {
}
