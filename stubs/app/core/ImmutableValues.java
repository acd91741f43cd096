// Stand-in for Guava's ImmutableValues (outside code): only what EmptyKeyedMultiMap call.
package app.core;

public interface ImmutableValues<T> {
}
