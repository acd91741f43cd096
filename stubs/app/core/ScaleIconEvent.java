// Stand-in for the flying-sticker library's ZoomIconEvent, which the app carries in app.core.
package app.core;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** Dragging this icon scales and turns the chosen sticker about its centre. */
public class ScaleIconEvent implements StickerIcon.Event {
    public void onActionDown(StickerView view, MotionEvent event) {
    }

    public void onActionMove(StickerView view, MotionEvent event) {
        view.zoomAndRotateCurrentSticker(event.getX(), event.getY());
    }

    public void onActionUp(StickerView view, MotionEvent event) {
        if (view.onStickerOperationListener != null && view.getCurrentSticker() != null) {
            view.onStickerOperationListener.onStickerZoomFinished(view.getCurrentSticker());
        }
    }
}
