// Stand-in for Play services' ApiExceptionUtil: turns a failed Status into an ApiException.
package app.core;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ApiErrors {
    public static Exception fromStatus(Status status) {
        // Always a plain ApiException here; Play services gives a ResolvableApiException when the
        // status has a resolution.
        return new ApiException(status);
    }
}
