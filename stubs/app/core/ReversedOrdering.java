// Stand-in for Guava's ReverseOrdering (as ReversedOrdering): an ordering that compares in the opposite order.
package app.core;

public class ReversedOrdering<T> extends ComparatorOrdering<T> {
    public final ComparatorOrdering<? super T> forwardOrder;

    public ReversedOrdering(ComparatorOrdering<? super T> forwardOrder) {
        this.forwardOrder = forwardOrder;
    }

    @Override
    public int compare(T first, T second) {
        return forwardOrder.compare(second, first);
    }
}
