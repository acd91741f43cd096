/*
 * Refreshes stored flags when they are old enough. It opens the shared preferences on first use
 * under the manager's lock, reads the last update time, and compares the time elapsed since then
 * with the configured refresh interval. Only when the interval has passed does it collect the
 * flags as JSON, pass them to the updater and chain a FlagsUpdateFunction on the background
 * executor.
 */
package app.core;

import android.content.Context;
import org.json.JSONObject;

public final class FlagsPersistTask implements Runnable {

    public final FlagsOwner owner;

    @Override
    public final void run() {
        FlagsManager flagsManager = (FlagsManager) this.owner.flags;
        synchronized (flagsManager.lock) {
            // Created at most once, under the lock, so only one thread assigns the field; later
            // reads happen outside the lock.
            if (flagsManager.preferences == null) {
                flagsManager.preferences = flagsManager.context.getSharedPreferences("google_ads_flags_meta", 0);
            }
        }
        long lastUpdate = flagsManager.preferences.getLong("js_last_update", 0);
        ListenableFuture future;
        // Example: last update 1,000 ms, now 5,000 ms, interval 10,000 ms gives 4,000 elapsed, so
        // the update is skipped. A missing key reads as 0, so elapsed then equals the current
        // clock value.
        long elapsed = GlobalEnvironment.instance.clock.currentTimeMillis() - lastUpdate;
        if (elapsed < FlagConfig.refreshInterval.getValue().longValue()) {
            future = Futures.a(null);
        } else {
            JSONObject flagsJson = FlagsManager.collectFlags(flagsManager.context);
            future = Futures.p(flagsManager.updater.update(flagsJson), new FlagsUpdateFunction(flagsManager), BackgroundExecutors.executor);
        }
        Preconditions.M0(future, "persistFlags");
    }

    public FlagsPersistTask(FlagsOwner flagsOwner) {
        this.owner = flagsOwner;
    }
}
