/*
 * Abstract Comparator base whose compare takes nullable arguments and whose reverse wraps this
 * ordering in a ReversedOrdering.
 */
package app.core;

import java.util.Comparator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ComparatorOrdering<T> implements Comparator<T> {

    @Override
    public abstract int compare(@NullableDecl T first, @NullableDecl T second);

    /**
     * Each call creates a new wrapper, typed to any subtype S of T.
     */
    public <S extends T> ComparatorOrdering<S> reverse() {
        return new ReversedOrdering<>(this);
    }
}
