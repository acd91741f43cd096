/*
 * Dismisses the leave-screen sheet and finishes the screen that owns it. The two constructors each
 * read the sheet field of one of the two screens.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zendaren.master.mv.activity.Activity_Video_Creating_Activity;
import com.zendaren.master.mv.activity.Likely_Video_Selected_Create_Video_Activity;

/**
 * "Yes" of the leave-this-screen sheet: the sheet closes and the screen is left.
 */
public class BackDialogYesListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public BackDialogYesListener(Activity_Video_Creating_Activity activity) {
        this.activity = activity;
        this.dialog = activity.dialog_new_back;
    }

    public BackDialogYesListener(Likely_Video_Selected_Create_Video_Activity activity) {
        this.activity = activity;
        this.dialog = activity.backDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The sheet is dismissed before finish so the dialog does not outlive its activity's
        // window.
        activity.finish();
    }
}
