// Stand-in for AppCompat's AlertDialog as ColorPickerClickListener names it (AppDialog): its Builder keeps the params and builds the dialog from them.
package app.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AppDialog {
    public static class Builder {
        public final AlertController.AlertParams params;

        public Builder(Context context) {
            params = new AlertController.AlertParams(context);
        }

        public AlertDialog create() {
            return new AlertDialog.Builder(params.mContext).setTitle(params.mTitle).setView(params.mView)
                    .setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener)
                    .setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener).create();
        }
    }
}
