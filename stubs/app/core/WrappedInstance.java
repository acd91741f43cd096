// Stand-in for Glide's WrappedInstance (outside code): only what LoggingFactory call.
package app.core;

public class WrappedInstance {
    public WrappedInstance() { }
    public WrappedInstance(ListenerRegistry p0) { }
}
