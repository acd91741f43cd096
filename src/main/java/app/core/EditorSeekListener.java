/*
 * Sends a seek bar's value to the sticker selected in the editor's StickerView. Subclasses say in
 * apply what the value changes. This base looks the view up by id on each change, asks the user to
 * select an object when none is chosen, calls resizeText on text stickers and redraws.
 */
package app.core;

import android.widget.SeekBar;

import com.xiaopo.flying.sticker.StickerView;
import com.zendaren.master.mv.R;

/** Base of the editors' seek bar helpers: a change goes to the chosen sticker, or asks to choose one. */
public abstract class EditorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditorCallbacks host;

    public EditorSeekListener(EditorCallbacks host) {
        this.host = host;
    }

    public abstract void apply(Sticker sticker, int progress);

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        StickerView stickerView = host.findViewById(R.id.sticker_view);
        Sticker sticker = stickerView.getCurrentSticker();
        if (sticker == null) {
            host.showSelectObjectToast();
            return;
        }
        apply(sticker, progress);
        if (sticker instanceof TextSticker) {
            ((TextSticker) sticker).resizeText();
        }
        // Redraws the sticker view at once so the change shows while the bar is dragged.
        stickerView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
