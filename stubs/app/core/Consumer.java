// Stand-in for a library's Consumer (outside code): only what IntValueConsumer call.
package app.core;

public interface Consumer {
    void accept(Object p0);
}
