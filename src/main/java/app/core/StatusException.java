/*
 * A checked exception carrying a Play services Status. Its message is the status code, a colon and
 * the status message, empty when null.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    @Deprecated
    @RecentlyNonNull
    public final Status status;

    public StatusException(@RecentlyNonNull Status status) {
        super(messageOf(status));
        this.status = status;
    }

    private static String messageOf(Status status) {
        int statusCode = status.getStatusCode();
        String statusMessage = status.getStatusMessage();
        if (statusMessage == null) {
            statusMessage = "";
        }
        // Code 8 with message "x" gives "8: x". A null message gives "8: ".
        return new StringBuilder(String.valueOf(statusMessage).length() + 13).append(statusCode).append(": ").append(statusMessage).toString();
    }
}
