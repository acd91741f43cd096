/*
 * Maps a seek bar position to a text shadow offset in the collage editor, then reapplies the
 * selected color so the change shows at once.
 */
package app.core;

import android.widget.SeekBar;

import com.zendaren.master.mv.activity.TextOnPhotoEditorVideoCollage;

public class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TextOnPhotoEditorVideoCollage collage;

    public ShadowSeekBarListener(TextOnPhotoEditorVideoCollage collage) {
        this.collage = collage;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress falls into bands: below 10 both offsets are progress minus 10 (4 gives -6, -6,
        // and 0 gives -10, -10); exactly 10, 20 or 30 gives no offset; 11 to 19 give negative x
        // and positive y (15 gives -5, 5); 21 to 29 give positive x and negative y (25 gives 5,
        // -5); above 30 both offsets grow (35 gives 5, 5).
        if (progress >= 10) {
            if (progress != 10 && progress != 20 && progress != 30) {
                if (progress < 20 && progress > 10) {
                    collage.shadow_dx = 10 - progress;
                    collage.shadow_dy = progress - 10;
                } else if (progress < 30 && progress > 20) {
                    collage.shadow_dx = progress - 20;
                    collage.shadow_dy = 20 - progress;
                } else {
                    collage.shadow_dx = progress - 30;
                    collage.shadow_dy = progress - 30;
                }
            } else {
                collage.shadow_dx = 0;
                collage.shadow_dy = 0;
            }
        } else {
            collage.shadow_dx = progress - 10;
            collage.shadow_dy = progress - 10;
        }
        collage.applyColorToSelection(collage.selectedColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
