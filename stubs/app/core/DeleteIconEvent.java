// Stand-in for the flying-sticker library's DeleteIconEvent, which the app carries in app.core.
package app.core;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** Removes the chosen sticker when its icon is released. */
public class DeleteIconEvent implements StickerIcon.Event {
    public void onActionDown(StickerView view, MotionEvent event) {
    }

    public void onActionMove(StickerView view, MotionEvent event) {
    }

    public void onActionUp(StickerView view, MotionEvent event) {
        view.removeCurrentSticker();
    }
}
