// Stand-in for a library's ItemCallback (outside code): only what ItemConsumer call.
package app.core;

public interface ItemCallback {
    void accept(Object p0);
}
