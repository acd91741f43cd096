// Stand-in for the colour-picker library's wheel renderer (com.facebook.login.x.l gives it): draws the wheel as rings of colour dots.
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class WheelRenderer {
    public final int type;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelRenderer(int type) {
        this.type = type;
    }

    /** The colour at offset (dx, dy) from the centre: hue by angle, saturation by distance, then lightness and alpha. */
    public int colorAt(float dx, float dy, float radius, float lightness, float alpha) {
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        float saturation = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
        return Color.HSVToColor(Math.round(alpha * 255), new float[]{hue, saturation, lightness});
    }

    /** density rings of dots, each dot painted with the colour at its centre. */
    public void draw(Canvas canvas, float cx, float cy, float radius, int density, float lightness, float alpha) {
        float step = radius / density;
        for (int ring = 0; ring <= density; ring++) {
            float r = ring * step;
            int dots = Math.max(1, (int) (2 * Math.PI * r / step));
            for (int i = 0; i < dots; i++) {
                double angle = 2 * Math.PI * i / dots;
                float dx = (float) (r * Math.cos(angle)), dy = (float) (r * Math.sin(angle));
                paint.setColor(colorAt(dx, dy, radius, lightness, alpha));
                canvas.drawCircle(cx + dx, cy + dy, step / 2, paint);
            }
        }
    }
}
