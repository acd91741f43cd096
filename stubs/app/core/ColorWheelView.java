// Stand-in for the colour-picker library's wheel view (as ColorPickerClickListener names it): a touch on the wheel picks hue and saturation, the lightness and alpha sliders set the rest.
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorWheelView extends View {
    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    public Integer[] initialColors;
    public int colorSelection;
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelRenderer renderer = new WheelRenderer(0);
    private int density = 10;
    private boolean showBorder;
    private LightnessSliderView lightnessSlider;
    private AlphaSliderView alphaSlider;
    private final float[] hsv = {0f, 0f, 1f};
    private float alpha = 1f;

    public ColorWheelView(Context context) {
        super(context);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.GRAY);
    }

    public void setRenderer(WheelRenderer renderer) {
        this.renderer = renderer;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public void setLightnessSlider(LightnessSliderView slider) {
        lightnessSlider = slider;
        slider.wheel = this;
    }

    public void setAlphaSlider(AlphaSliderView slider) {
        alphaSlider = slider;
        slider.wheel = this;
    }

    public void setInitialColor(int color, boolean updateSliders) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color) / 255f;
        if (updateSliders) {
            updateSliders();
        }
        invalidate();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(alpha * 255), hsv);
    }

    /** From the lightness slider, 0 (black) to 1. */
    public void setLightness(float lightness) {
        hsv[2] = lightness;
        changed();
    }

    /** From the alpha slider, 0 (clear) to 1. */
    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        changed();
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.95f;
    }

    private void updateSliders() {
        if (lightnessSlider != null) lightnessSlider.setColor(getSelectedColor());
        if (alphaSlider != null) alphaSlider.setColor(getSelectedColor());
    }

    private void changed() {
        for (OnColorChangedListener listener : colorChangedListeners) {
            listener.onColorChanged(getSelectedColor());
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            int picked = renderer.colorAt(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f, radius(), 1f, 1f);
            float lightness = hsv[2];
            Color.colorToHSV(picked, hsv);
            hsv[2] = lightness;
            updateSliders();
            changed();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        renderer.draw(canvas, getWidth() / 2f, getHeight() / 2f, r, density, hsv[2], alpha);
        if (showBorder) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, border);
        }
    }
}
