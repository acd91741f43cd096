package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

/**
 * "Deny" on the permission sheet: closes it and tells the user the feature needs the permissions.
 */
public class PermissionDeniedListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public PermissionDeniedListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Only informs the user; nothing is requested, so the sheet has to be shown again to ask.
        Toast.makeText(activity, "Storage and camera permissions are needed", Toast.LENGTH_SHORT).show();
    }
}
