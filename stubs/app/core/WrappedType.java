// Stand-in for Glide's WrappedType (outside code): only what LoggingFactory call.
package app.core;

public interface WrappedType {
}
