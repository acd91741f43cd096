// Stand-in for a library's RegisteredListener (outside code): only what ListenerRegistry call.
package app.core;

public interface RegisteredListener<T> {
}
