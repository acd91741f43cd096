// Stand-in for a library's TransportEvent (outside code): only what PrioritizedEvent call.
package app.core;

public abstract class TransportEvent<T> {
    public Integer code() { return null; }
    public boolean equals(Object p0) { return false; }
    public int hashCode() { return 0; }
    public Object payload() { return null; }
    public EventPriority priority() { return null; }
    public String toString() { return null; }
}
