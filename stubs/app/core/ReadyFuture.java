// Stand-in for Play services' ReadyFuture (outside code): only what CompleteTask call.
package app.core;

public interface ReadyFuture {
    boolean isDone();
    void set(Boolean p0);
}
