/*
 * Routes seek bar progress to the selected sticker of a TextOnPhotoEditorVideoCollage; only
 * progress changes matter, and the start and stop of touch tracking do nothing.
 */
package app.core;

import android.widget.SeekBar;

import com.zendaren.master.mv.activity.TextOnPhotoEditorVideoCollage;

// Applies the seek bar progress to the currently selected text sticker
public class StickerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final TextOnPhotoEditorVideoCollage collage;

    public StickerSeekBarListener(TextOnPhotoEditorVideoCollage _ref) {
        collage = _ref;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        try {
            // With no selection, a prompt toast is shown and the change is dropped; a selected
            // sticker that is not a TextSticker is ignored silently.
            if (collage.stickerView.getCurrentSticker() == null) {
                collage.showSelectObjectToast();
                return;
            }
            if (collage.stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) collage.stickerView.getCurrentSticker();
                // Example: progress 50 becomes 0.5f and progress 100 becomes 1.0f, whatever the
                // bar's maximum is.
                float sizeChange = ((float) progress) / 100.0f;
                textSticker.applyProgress(sizeChange);
                textSticker.resizeText();
                // invalidate makes the sticker view redraw, so the change appears.
                collage.stickerView.invalidate();
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so a failing update does not escape the seek
            // bar callback.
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
