/*
 * Abstract result handle for a Result type, whose only shown operation registers a listener that
 * receives a Status.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends Result> {

    public interface StatusListener {
        void onStatus(@RecentlyNonNull Status status);
    }

    public abstract void setStatusListener(@RecentlyNonNull StatusListener listener);
}
