/*
 * Draws a colored disc inside a ring, sized from the canvas width at draw time. Three paints are
 * prepared once: an outline stroke, a fill that takes the drawable's color and a paint with a
 * shader. Changing the color invalidates the drawable so the next draw repaints the fill.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;

public class RingDrawable extends ColorDrawable {

    public Paint strokePaint;
    public Paint fillPaint;
    public Paint shaderPaint;
    public float strokeWidth;

    public RingDrawable(int color) {
        super(color);

        PaintHolder strokeHolder = com.facebook.login.x.t();
        strokeHolder.paint.setStyle(Paint.Style.STROKE);
        // The field is still 0 here; draw sets the real width before drawing.
        strokeHolder.paint.setStrokeWidth(strokeWidth);
        strokeHolder.paint.setColor(0xFF9E9E9E);
        strokePaint = strokeHolder.paint;
        PaintHolder fillHolder = com.facebook.login.x.t();
        fillHolder.paint.setStyle(Paint.Style.FILL);
        fillHolder.paint.setColor(Color.TRANSPARENT);
        fillPaint = fillHolder.paint;
        PaintHolder shaderHolder = com.facebook.login.x.t();
        Shader shader = com.facebook.login.x.d(26);
        shaderHolder.paint.setShader(shader);
        shaderPaint = shaderHolder.paint;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);

        // The vertical center also uses half the width, so the circle sits at that height even on
        // a canvas that is not square.
        float centerX = canvas.getWidth() / 2.0F;
        float centerY = centerX;
        // For a width of 160: center 80, stroke 10, radius 70, so the stroke's outer edge reaches
        // 75 and stays inside the canvas.
        strokeWidth = centerX / 8 ;

        strokePaint.setStrokeWidth(strokeWidth);
        fillPaint.setColor(getColor());

        float radius = centerX - strokeWidth;
        // Draws the shader layer first, then the fill, then the outline, so the outline stays on
        // top.
        canvas.drawCircle(centerX,centerY,radius,shaderPaint);
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        canvas.drawCircle(centerX, centerY, radius, strokePaint);
    }

    @Override
    public void setColor(int color) {
        // Invalidation makes the next draw pick up the new fill color.
        super.setColor(color);
        invalidateSelf();
    }
}
