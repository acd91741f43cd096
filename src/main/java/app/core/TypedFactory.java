package app.core;

/**
 * Encoder whose create takes the encode options and returns the encode mode.
 */
public interface TypedFactory<T> extends Factory<ValueHolder<T>> {
    EncodeMode create(EncodeOptions options);
}
