// Stand-in for a library's WeakListener (outside code): only what WeakListenerRegistry call.
package app.core;

public interface WeakListener<T> {
}
