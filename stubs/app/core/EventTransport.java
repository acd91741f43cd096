// Stand-in for Dagger's EventTransport (outside code): only what TransportFactory call.
package app.core;

public interface EventTransport<T> {
}
