package app.core;

import android.content.Context;

/**
 * The app's bottom sheet: material's BottomSheetDialog under the name the screens use.
 */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public BottomSheetDialog(Context context, int theme) {
        // The theme goes straight to material's dialog.
        super(context, theme);
    }
}
