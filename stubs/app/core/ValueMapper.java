// Stand-in for RxJava's Function (as ValueMapper): maps one value to another.
package app.core;

public interface ValueMapper<T, R> {
    R apply(T value);
}
