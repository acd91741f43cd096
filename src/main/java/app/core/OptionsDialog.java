package app.core;

import android.app.Dialog;
import android.content.Context;

import com.zendaren.master.mv.R;

/** The "Delete this file?" confirmation of the My Work lists (buttons btn_delete, btn_cancel). */
public class OptionsDialog extends Dialog {
    public OptionsDialog(Context context) {
        super(context);
        // No handlers are set here; callers wire btn_delete and btn_cancel.
        setContentView(R.layout.dialog_delete_file);
    }
}
