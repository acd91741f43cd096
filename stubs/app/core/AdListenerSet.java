// Stand-in for Google Mobile Ads SDK's listener set (as ExecutorServiceFactory names it): the listeners a background worker reports to.
package app.core;

import java.util.Set;

public class AdListenerSet {
    public final Set<?> listeners;

    public AdListenerSet(Set<?> listeners) {
        this.listeners = listeners;
    }

    private final java.util.List<Object[]> added = new java.util.ArrayList<>();

    /** Adds a listener that is called on the given executor. */
    public synchronized void addListener(Object listener, java.util.concurrent.Executor executor) {
        added.add(new Object[] {listener, executor});
    }
}
