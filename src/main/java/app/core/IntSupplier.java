/*
 * Generic single-method supplier that returns a value of type V on demand.
 */
package app.core;

public interface IntSupplier<V> {
    V get();
}
