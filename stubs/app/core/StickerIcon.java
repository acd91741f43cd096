// Stand-in for the flying-sticker library's BitmapStickerIcon, which the app carries in app.core.
package app.core;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** A small button drawn at one corner of the chosen sticker; touching it runs its event. */
public class StickerIcon {
    /** Corner: 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom. */
    public final int position;
    public final Drawable drawable;
    public Event iconEvent;
    public float x, y;
    public static final float RADIUS = 30f;

    public interface Event {
        void onActionDown(StickerView view, MotionEvent event);

        void onActionMove(StickerView view, MotionEvent event);

        void onActionUp(StickerView view, MotionEvent event);
    }

    public StickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds((int) (x - RADIUS), (int) (y - RADIUS), (int) (x + RADIUS), (int) (y + RADIUS));
            drawable.draw(canvas);
        }
    }

    public boolean hit(float px, float py) {
        return (px - x) * (px - x) + (py - y) * (py - y) <= RADIUS * RADIUS * 2;
    }
}
