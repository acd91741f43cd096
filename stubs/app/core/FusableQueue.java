// Stand-in for RxJava's QueueDisposable (as FusableQueue): a subscription whose items can also be polled (operator fusion).
package app.core;

public interface FusableQueue<T> extends Subscription {
    /** Next item, or null when empty. */
    T poll();
    /** Returns the fusion mode granted (0 none, 1 sync, 2 async). */
    int requestFusion(int mode);
}
