// Stand-in for Play services's ApiErrors (outside code): only what TaskApiCall call.
package app.core;

import com.google.android.gms.common.api.Status;

public class ApiErrors {
    public static Object fromStatus(Status p0) { return null; }
}
