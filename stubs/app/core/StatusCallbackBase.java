// Stand-in for Play services' StatusCallbackBase (outside code): only what StatusFailureCallback call.
package app.core;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackBase {
    public void onStatusError(Status p0) {}
    public void onStatusFailure(Status p0) {}
}
