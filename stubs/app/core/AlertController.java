// Stand-in for AppCompat's AlertController (package-private in appcompat, so app.core cannot name it), as ColorPickerClickListener names it: its params class b, what a dialog is built from (a context, d title, f/g positive button, h/i negative button).
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class b {
        public final Context a;
        public CharSequence d;
        public View view;
        public CharSequence f;
        public DialogInterface.OnClickListener g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;

        public b(Context context) {
            a = context;
        }
    }
}
