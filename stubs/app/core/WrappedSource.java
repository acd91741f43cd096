// Stand-in for Dagger's WrappedSource (outside code): only what MediaServiceGraph call.
package app.core;

public interface WrappedSource {
}
