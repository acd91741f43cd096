// Stand-in for the colour-picker library's slider base (the lightness and alpha sliders of ColorWheelView): a bar whose touch sets a value from 0 at the left to 1 at the right.
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

public abstract class ColorSliderView extends View {
    public ColorWheelView wheel;
    public int color = Color.WHITE;
    public float value = 1f;
    private boolean showBorder;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorSliderView(Context context) {
        super(context);
    }

    /** The value the colour shows on this bar. */
    protected abstract float valueOf(int color);

    /** The bar's colour at its left and right ends. */
    protected abstract int[] ends(int color);

    /** Hands a touched value to the wheel. */
    protected abstract void apply(float value);

    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0 && event.getAction() != MotionEvent.ACTION_CANCEL) {
            value = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
            if (wheel != null) apply(value);
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, ends(color), null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        if (showBorder) canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, paint);
        canvas.drawLine(value * getWidth(), 0, value * getWidth(), getHeight(), paint);
    }
}
