// Stand-in for a library's Property (outside code): only what ConditionalDispatchRunnable call.
package app.core;

public interface Property {
    Object value();
}
