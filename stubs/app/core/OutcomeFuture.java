// Stand-in for Guava's OutcomeFuture (outside code): only what AbstractTransformFuture call.
package app.core;

public abstract class OutcomeFuture<T> {
    public Object value;
    public void afterDone() {}
    public String describePending() { return null; }
}
