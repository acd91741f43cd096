package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks pending {@link BasePendingResult}s and {@link PendingCallback}s so that they can be failed
 * together.
 */
public final class PendingResultRegistry {
  // Weak maps wrapped for synchronization; a copy of each is taken under its lock before iterating.
  public final Map<BasePendingResult<?>, Boolean> pendingResults =
      Collections.synchronizedMap(new WeakHashMap<>());
  public final Map<PendingCallback<?>, Boolean> pendingCallbacks =
      Collections.synchronizedMap(new WeakHashMap<>());

  /**
   * Fails the registered results and callbacks with the given status. Unless {@code anonymous} is
   * set, only entries registered with {@code true} are failed.
   */
  public final void failAll(boolean anonymous, Status status) {
    // Snapshots are taken under each map's own lock, so failing entries never runs while holding a
    // lock.
    Map<BasePendingResult<?>, Boolean> copy1;
    synchronized (pendingResults) {
      copy1 = new HashMap<>(pendingResults);
    }
    Map<PendingCallback<?>, Boolean> copy2;
    synchronized (pendingCallbacks) {
      copy2 = new HashMap<>(pendingCallbacks);
    }

    // Failing an entry may change the registry; iterating over the copy avoids concurrent
    // modification.
    for (Map.Entry<BasePendingResult<?>, Boolean> entry : copy1.entrySet()) {
      // The Boolean value marks entries that should be failed even when anonymous is false.
      if (!anonymous && !entry.getValue()) {
        continue;
      }
      entry.getKey().forceFailureUnlessReady(status);
    }

    // Callbacks are failed after every result, each one with its own exception that wraps the same
    // status.
    for (Map.Entry<PendingCallback<?>, Boolean> entry : copy2.entrySet()) {
      if (!anonymous && !entry.getValue()) {
        continue;
      }
      entry.getKey().fail(new StatusException(status));
    }
  }
}
