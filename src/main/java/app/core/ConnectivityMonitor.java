/*
 * Tracks one integer network state and pushes changes to weakly held listeners. The constructor
 * registers a ConnectivityReceiver for connectivity-change broadcasts, and setNetworkState stores
 * each new value under a lock and then notifies listeners. Listeners that have been
 * garbage-collected are pruned during notification.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectivityMonitor
{
    public static ConnectivityMonitor instance;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArrayList<WeakReference<NetworkStateListener>> listeners = new CopyOnWriteArrayList<>();
    public final Object lock = new Object();
    public int networkState = 0;

    /**
     * Returns early when the state is unchanged, so listeners hear only real transitions. The lock
     * guards only the compare-and-set; notification runs afterward on the calling thread, outside
     * the lock. The CopyOnWriteArrayList iterates over a snapshot, which lets stale entries be
     * removed mid-loop without a ConcurrentModificationException.
     */
    public static void setNetworkState(final ConnectivityMonitor monitor, final int state) {
        synchronized (monitor.lock) {
            if (monitor.networkState == state) {
                return;
            }
            monitor.networkState = state;
        }

        // Notify live listeners and drop the ones already collected
        for (final WeakReference<NetworkStateListener> ref : monitor.listeners) {
            final NetworkStateListener listener = ref.get();
            if (listener != null) {
                listener.onNetworkStateChanged(state);
            } else {
                monitor.listeners.remove(ref);
            }
        }
    }

    /**
     * The receiver holds this monitor and is registered with the given context, so it lives as
     * long as that registration does.
     */
    public ConnectivityMonitor(final Context context) {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new ConnectivityReceiver(this), filter);
    }
}
