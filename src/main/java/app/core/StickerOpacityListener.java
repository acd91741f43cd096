/*
 * Seek bar listener that sets the current sticker's opacity from the progress value and redraws
 * the sticker view. Dragging with no sticker selected only shows a toast.
 */
package app.core;

import android.widget.SeekBar;

import com.xiaopo.flying.sticker.StickerView;
import com.zendaren.master.mv.R;

public class StickerOpacityListener implements SeekBar.OnSeekBarChangeListener {
    public final EditorCallbacks gallery;

    public StickerOpacityListener(EditorCallbacks gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Any exception is printed and swallowed, so a failed lookup does not crash.
        try {
            // With no sticker selected, the user is prompted instead.
            StickerView stickerView = this.gallery.findViewById(R.id.sticker_view);
            if (stickerView.getCurrentSticker() == null) {
                this.gallery.showSelectObjectToast();
            } else {
                // Progress is divided by 100, so progress 50 gives opacity 0.5.
                stickerView.getCurrentSticker().setOpacity(i / 100.0f);
                stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Touch start and stop need no handling, since every progress change is applied.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
