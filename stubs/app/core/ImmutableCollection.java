// Stand-in for Guava's ImmutableCollection (outside code): only what ImmutableMapBase call.
package app.core;

public interface ImmutableCollection<T> {
    boolean contains(Object p0);
}
