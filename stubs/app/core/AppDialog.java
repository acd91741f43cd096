// Stand-in for AppCompat's AlertDialog as ColorPickerClickListener names it (AppDialog): its Builder keeps the params and builds the dialog from them.
package app.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AppDialog {
    public static class Builder {
        public final AlertController.b params;

        public Builder(Context context) {
            params = new AlertController.b(context);
        }

        public AlertDialog create() {
            return new AlertDialog.Builder(params.a).setTitle(params.d).setView(params.view)
                    .setPositiveButton(params.f, params.g).setNegativeButton(params.h, params.i).create();
        }
    }
}
