// Stand-in for the colour-picker library's lightness slider (as ColorPickerClickListener names it): black at the left, the full colour at the right.
package app.core;

import android.content.Context;
import android.graphics.Color;

public class LightnessSliderView extends ColorSliderView {
    public LightnessSliderView(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    protected int[] ends(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = 1f;
        return new int[]{Color.BLACK, Color.HSVToColor(hsv)};
    }

    @Override
    protected void apply(float value) {
        wheel.setLightness(value);
    }
}
