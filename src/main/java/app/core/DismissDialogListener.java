/*
 * A click handler that only dismisses the dialog it was given, leaving the activity open.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** "No" of a leave question: closes the dialog. */
public class DismissDialogListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public DismissDialogListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
