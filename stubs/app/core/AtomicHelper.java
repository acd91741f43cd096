// Stand-in for Guava's AtomicHelper (outside code): only what SetFutureTask call.
package app.core;

public interface AtomicHelper {
    boolean casValue(Object p0, Object p1, Object p2);
}
