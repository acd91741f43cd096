// Stand-in for a library's ValuePredicate (outside code): only what FilterObservable call.
package app.core;

public interface ValuePredicate<T> {
    boolean test(Object p0);
}
