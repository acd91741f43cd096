// Stand-in for Dagger's ListenerWithExecutor (outside code): only what MediaServiceGraph call.
package app.core;

public interface ListenerWithExecutor<T> {
}
