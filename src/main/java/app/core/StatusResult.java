package app.core;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

/** Result containing only {@link Status}. */
public interface StatusResult {
  /** Returns the status for the operation. */
  @RecentlyNonNull
  Status getStatus();
}
