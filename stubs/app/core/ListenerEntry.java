// Stand-in for the Mobile Ads SDK's listener entry (outside code): a listener and the executor its calls run on.
package app.core;

import java.util.concurrent.Executor;

public class ListenerEntry<T> {
    public final T listener;
    public final Executor executor;

    public ListenerEntry(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
