/*
 * Applies a picked colour to every frame in CollageStore.borderFrames, then resets the collage
 * tool icons.
 */
package app.core;

import com.zendaren.master.mv.videocollage.imagevideo.CollageMakerActivity;

/** The colour picked for the collage's borders: every frame's border takes it, keeping its opacity. */
public class BorderColorListener implements ColorPickerDialog.OnColorListener {
    public final CollageMakerActivity activity;

    public BorderColorListener(CollageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorPicked(int color) {
        for (int i = 0; i < CollageStore.borderFrames.size(); i++) {
            // Opacity is saved before setColor and set again after it, so only the colour changes.
            int alpha = CollageStore.borderFrames.get(i).getColorAlpha();
            CollageStore.borderFrames.get(i).setColor(color);
            CollageStore.borderFrames.get(i).setColorAlpha(alpha);
        }
        CollageMakerActivity.resetToolIcons(activity);
    }
}
