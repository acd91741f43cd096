// Stand-in for a library's StreamOperator (outside code): only what FilterObservable call.
package app.core;

public abstract class StreamOperator<T, U> {
    public Object subscribeActual(Object p0) { return null; }
}
