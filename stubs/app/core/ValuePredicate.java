// Stand-in for RxJava's Predicate (as ValuePredicate): accepts or rejects an item.
package app.core;

public interface ValuePredicate<T> {
    boolean test(T item);
}
