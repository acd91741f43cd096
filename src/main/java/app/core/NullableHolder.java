/*
 * Mutable holder for an optional Holdable value, where null means no value is held.
 */
package app.core;

public class NullableHolder<T extends Holdable> {
    public T value;

    public boolean hasValue() {
        return value != null;
    }
}
