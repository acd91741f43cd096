package app.core;

import android.widget.SeekBar;

import com.zendaren.master.mv.activity.TextOnPhotoEditorGallry;

public class StickerOpacityListener implements SeekBar.OnSeekBarChangeListener {
    public final TextOnPhotoEditorGallry gallery;

    public StickerOpacityListener(TextOnPhotoEditorGallry gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Any exception is printed and dropped so a slider move never crashes the editor.
        try {
            // With no sticker selected, the user is prompted instead; non-text stickers are
            // ignored.
            if (this.gallery.stickerView.getCurrentSticker() == null) {
                this.gallery.showSelectObjectToast();
            } else if (this.gallery.stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) this.gallery.stickerView.getCurrentSticker();
                // Progress maps to opacity, so 50 gives 0.5.
                textSticker.setOpacity(i / 100.0f);
                textSticker.refresh();
                this.gallery.stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
