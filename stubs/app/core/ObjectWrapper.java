// Stand-in for Play services' dynamic ObjectWrapper (IObjectWrapper): wraps an object to hand it across a binder call.
package app.core;

public class ObjectWrapper<T> {
    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
