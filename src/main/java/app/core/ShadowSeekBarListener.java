package app.core;

import android.widget.SeekBar;

import com.zendaren.master.mv.activity.TextOnPhotoEditorVideoCollage;

/**
 * Maps one seek bar to a shadow offset, where each band of ten steps gives a different direction.
 */
public class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TextOnPhotoEditorVideoCollage collage;

    public ShadowSeekBarListener(TextOnPhotoEditorVideoCollage collage) {
        this.collage = collage;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Examples: 5 gives (-5,-5), 15 gives (-5,5), 25 gives (5,-5), 35 gives (5,5), and the
        // multiples 10, 20 and 30 give no offset.
        if (progress >= 10) {
            if (progress != 10 && progress != 20 && progress != 30) {
                if (progress < 20 && progress > 10) {
                    collage.shadowDx = 10 - progress;
                    collage.shadowDy = progress - 10;
                } else if (progress < 30 && progress > 20) {
                    collage.shadowDx = progress - 20;
                    collage.shadowDy = 20 - progress;
                } else {
                    collage.shadowDx = progress - 30;
                    collage.shadowDy = progress - 30;
                }
            } else {
                collage.shadowDx = 0;
                collage.shadowDy = 0;
            }
        } else {
            collage.shadowDx = progress - 10;
            collage.shadowDy = progress - 10;
        }
        // The color is applied again so the new offset shows right away.
        collage.applyColorToSelection(collage.selectedColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
