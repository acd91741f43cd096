/*
 * Each draw paints the text layout twice beneath the normal text, in translucent colours, moved
 * left and right by the same random offset. It then asks for another draw after 80 ms while the
 * view is shown, which keeps the offset changing.
 */
package com.zendaren.master.mv.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Random;

/**
 * A text that glitches: while shown it is drawn twice more, in red and cyan, shifted a few pixels
 * sideways by a new random amount every frame-step.
 */
public class GlitchTextEffect extends AppCompatTextView {
    private static final long STEP_MS = 80L;
    private final Random random = new Random();

    public GlitchTextEffect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            TextPaint paint = getPaint();
            int color = paint.getColor();
            // The offset is uniform within ±3dp, so at density 2 it lies between -6 and 6 px; the
            // two copies move in opposite directions.
            float shift = (random.nextFloat() - 0.5f) * 6 * getResources().getDisplayMetrics().density;
            drawShifted(canvas, layout, paint, 0xAAFF0040, shift);
            drawShifted(canvas, layout, paint, 0xAA00E5FF, -shift);
            // The paint's colour is restored before super.onDraw so the normal text keeps its own
            // colour.
            paint.setColor(color);
        }
        super.onDraw(canvas);
        if (isShown()) postInvalidateDelayed(STEP_MS);
    }

    private void drawShifted(Canvas canvas, Layout layout, TextPaint paint, int color, float shift) {
        paint.setColor(color);
        canvas.save();
        canvas.translate(getCompoundPaddingLeft() + shift, getExtendedPaddingTop());
        layout.draw(canvas);
        canvas.restore();
    }
}
