// Stand-in for the colour-picker library's alpha slider (as ColorPickerClickListener names it): clear at the left, opaque at the right.
package app.core;

import android.content.Context;
import android.graphics.Color;

public class AlphaSliderView extends ColorSliderView {
    public AlphaSliderView(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    protected int[] ends(int color) {
        return new int[]{color & 0x00FFFFFF, color | 0xFF000000};
    }

    @Override
    protected void apply(float value) {
        wheel.setAlphaValue(value);
    }
}
