// Stand-in for Play services' ObjectWrapper as the ads code names it (Wrapped): wraps an object; unwrap gives it back.
package app.core;

public class Wrapped<T> {
    public final T wrapped;

    public Wrapped(T wrapped) {
        this.wrapped = wrapped;
    }

    /** The object inside a Wrapped, or null for anything else. */
    public static Object unwrap(Object wrapper) {
        return wrapper instanceof Wrapped ? ((Wrapped<?>) wrapper).wrapped : null;
    }
}
