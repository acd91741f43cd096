/*
 * Applies each colour change at once to the sticker view's current sticker. Picture stickers get
 * the colour as an SRC_ATOP filter, which keeps their shape and transparency. Text stickers get a
 * new paint colour and are re-measured. With no sticker chosen, the user is asked to pick an
 * object instead.
 */
package app.core;

import android.graphics.PorterDuff;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.xiaopo.flying.sticker.StickerView;
import com.zendaren.master.mv.R;

/** Sticker colour bar: tints the chosen picture sticker, or colours the chosen text. */
public class StickerColorListener implements ColorSeekBar.OnColorChangeListener {
    public final EditorCallbacks host;

    public StickerColorListener(EditorCallbacks host) {
        this.host = host;
    }

    @Override
    public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
        StickerView stickerView = host.findViewById(R.id.sticker_view);
        Sticker sticker = stickerView.getCurrentSticker();
        if (sticker == null) {
            host.showSelectObjectToast();
        } else if (sticker instanceof DrawableSticker) {
            ((DrawableSticker) sticker).drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else if (sticker instanceof TextSticker) {
            ((TextSticker) sticker).textPaint.setColor(color);
            ((TextSticker) sticker).resizeText();
        }
        // The view redraws in every case, even when no sticker changed.
        stickerView.invalidate();
    }
}
