// Stand-in for RxJava's Disposable (as Subscription): cancels the flow of items.
package app.core;

public interface Subscription {
    void dispose();
}
