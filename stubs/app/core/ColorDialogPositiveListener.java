// Stand-in for the colour-picker library's OK-button listener (as ColorPickerClickListener names it): hands the wheel's colour to the confirm listener.
package app.core;

import android.content.DialogInterface;

public class ColorDialogPositiveListener implements DialogInterface.OnClickListener {
    public interface ColorConfirmListener {
        void onColorConfirmed(DialogInterface dialog, int color);
    }

    public final ColorDialogBuilder builder;
    public final ColorConfirmListener listener;

    public ColorDialogPositiveListener(ColorDialogBuilder builder, ColorConfirmListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onColorConfirmed(dialog, builder.colorPickerView.getSelectedColor());
    }
}
