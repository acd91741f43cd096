/*
 * Generic supplier whose get returns a value of type VALUE.
 */
package app.core;

public interface ValueSupplier<VALUE> {
    VALUE get();
}
