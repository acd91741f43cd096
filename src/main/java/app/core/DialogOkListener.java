package app.core;

import android.app.Activity;
import android.content.DialogInterface;

/** OK on the camera's "no flash" dialog closes the dialog. */
public class DialogOkListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public DialogOkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the dialog closes; the camera screen stays open.
        dialog.dismiss();
    }
}
