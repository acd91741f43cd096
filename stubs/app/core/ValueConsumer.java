// Stand-in for RxJava's Consumer (as ValueConsumer): takes the value a chain ends with.
package app.core;

public interface ValueConsumer<T> {
    void accept(T value);
}
