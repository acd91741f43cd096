// Stand-in for Guava's ReversedOrdering (outside code): only what ComparatorOrdering call.
package app.core;

public class ReversedOrdering<T> {
}
