package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.core.app.ActivityCompat;

/**
 * "Allow" on the permission sheet: closes it and asks the system for the permissions; the screen
 * goes on in onRequestPermissionsResult.
 */
public class PermissionAllowListener implements View.OnClickListener {
    /**
     * Must match the code the activity checks in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE = 100;
    public final Activity activity;
    public final Dialog dialog;

    public PermissionAllowListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The answer arrives later, in the activity's onRequestPermissionsResult with
        // REQUEST_CODE.
        ActivityCompat.requestPermissions(activity, ConsentManager.PERMISSIONS, REQUEST_CODE);
    }
}
