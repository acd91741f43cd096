// Stand-in for Play services' ObjectWrapper / IObjectWrapper (outside code): wraps one object (or a remote binder) to hand across a binder call.
package app.core;

public class WrappedObject<T> {
    public final T object;

    public WrappedObject(T object) { this.object = object; }

    public static Object unwrap(Object wrapper) { return wrapper == null ? null : ((WrappedObject<?>) wrapper).object; }
}
