// Stand-in for Dagger's Supplier (outside code): only what EventsAuthoritySupplier, ProvidedObjectFactory call.
package app.core;

public interface Supplier<T> {
    T get();
}
