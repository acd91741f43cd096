package app.core;

import com.zendaren.master.mv.views.crop.CropImageView;

/** A save ended (written or failed): the crop view takes touches again. */
public class CropSaveEndAction implements Runnable {
    public final CropImageView cropView;

    public CropSaveEndAction(CropImageView cropView) {
        this.cropView = cropView;
    }

    @Override
    public void run() {
        // This must also run after a failed save, or the crop view stays locked.
        cropView.saving = false;
    }
}
