// Stand-in for a library's ValueReceiver (outside code): only what ItemConsumer call.
package app.core;

public interface ValueReceiver {
    void receive(Object p0);
}
