// Stand-in for the colour-picker library's dialog builder (as ColorPickerClickListener names it): the wheel in a column that the sliders join, and the dialog params.
package app.core;

import android.content.Context;
import android.widget.LinearLayout;

public class ColorDialogBuilder {
    public final AppDialog.Builder dialogBuilder;
    public final LinearLayout pickerContainer;
    public final ColorWheelView colorPickerView;
    public final Integer[] initialColors = new Integer[5];
    public LightnessSliderView lightnessSlider;
    public AlphaSliderView alphaSlider;

    public ColorDialogBuilder(Context context) {
        dialogBuilder = new AppDialog.Builder(context);
        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        colorPickerView = new ColorWheelView(context);
        pickerContainer.addView(colorPickerView, new LinearLayout.LayoutParams(-1, -2));
        dialogBuilder.params.view = pickerContainer;
    }

    public static int getDimensionPixels(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    /** The first colour given, 0 when none is. */
    public int getStartIndex(Integer[] colors) {
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] != null) return i;
        }
        return 0;
    }

    /** The colour at the start index, white when none is given. */
    public int getStartColor(Integer[] colors) {
        Integer color = colors[getStartIndex(colors)];
        return color == null ? -1 : color;
    }
}
