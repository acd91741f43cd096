/*
 * Status callback whose failure and error handlers both throw UnsupportedOperationException every
 * time they are called.
 */
package app.core;

import com.google.android.gms.common.api.Status;

public class StatusFailureCallback extends StatusCallbackBase {

    @Override
    public void onStatusFailure(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStatusError(Status status) {
        throw new UnsupportedOperationException();
    }

}
