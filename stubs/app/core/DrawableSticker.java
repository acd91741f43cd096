// Stand-in for the flying-sticker library's DrawableSticker, which the app carries in app.core.
package app.core;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A picture on the sticker view. */
public class DrawableSticker extends Sticker {
    public final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    public void drawContent(Canvas canvas) {
        // No sticker matrix here, unlike the library.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }
}
