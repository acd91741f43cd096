// Stand-in for Play services' RemoteFailures (outside code): only what TaskApiCall call.
package app.core;

import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

public class RemoteFailures {
    public static Status toStatus(RemoteException p0) { return null; }
}
