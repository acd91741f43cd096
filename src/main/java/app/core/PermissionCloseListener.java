/*
 * Closes the permission sheet without requesting permissions or showing a message, unlike the
 * allow and deny listeners.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The close button of the permission sheet: closes it.
 */
public class PermissionCloseListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public PermissionCloseListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
