// Stand-in for a library's ServiceBinder (outside code): only what ConditionalDispatchRunnable call.
package app.core;

public class ServiceBinder {
    public Dispatcher dispatcher;
}
