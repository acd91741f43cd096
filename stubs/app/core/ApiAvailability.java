// Stand-in for Play services' GoogleApiAvailability, which the app carries in app.core: the device has the services.
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class ApiAvailability {
    public static final ApiAvailability instance = new ApiAvailability();

    /** 0: the services are there and up to date. */
    public int checkAvailability(Context context) {
        // Fixed here whatever the device, unlike Play services, which checks what is actually
        // installed.
        return 0;
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage("Google Play services are missing (" + errorCode + ")").create();
    }
}
