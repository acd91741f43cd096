package app.core;

/**
 * Factory whose create takes a FactoryInput and returns a Product.
 */
public interface TypedFactory<T> extends Factory<ValueHolder<T>> {
    Product create(FactoryInput input);
}
