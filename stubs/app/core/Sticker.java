// Stand-in for the flying-sticker library's Sticker (com.xiaopo.flying.sticker), which the app carries in app.core.
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/** One item on a StickerView: its content is drawn in [0,w]x[0,h] and placed by matrix. */
public abstract class Sticker {
    public final Matrix matrix = new Matrix();
    public boolean flipped;
    public float opacity = 1f;

    public void setOpacity(float opacity) {
        this.opacity = Math.max(0f, Math.min(1f, opacity));
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        canvas.saveLayerAlpha(null, (int) (opacity * 255));
        canvas.concat(matrix);
        if (flipped) {
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        drawContent(canvas);
        canvas.restore();
    }

    /** The sticker's corners on the view, in the order left-top, right-top, left-bottom, right-bottom. */
    public float[] getCorners() {
        float[] pts = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(pts);
        return pts;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return new RectF(0, 0, getWidth(), getHeight()).contains(p[0], p[1]);
    }

    public float[] getCenter() {
        float[] c = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(c);
        return c;
    }
}
