package app.core;

/**
 * Implementations choose a transport by name, payload class and encoding. Because the method is
 * generic, one factory can serve several event types.
 */
public interface TransportFactory {

    /**
     * Get a {@link EventTransport} for a given class.
     *
     * @param name             the name of the transport.
     * @param kClass           the {@link Class} of the events.
     * @param payloadEncoding     the {@link PayloadEncoding} used to encode the events.
     * @param transformer         the {@link TypedPair} used to convert the events to a byte array.
     * @param <T>       the type of the event payload being sent.
     * @return a {@link EventTransport} for the given name, kClass, encoding and transformer
     */
    <T> EventTransport<T> getTransport(
            String name, Class<T> kClass, PayloadEncoding payloadEncoding, TypedPair<T, byte[]> transformer);
}
