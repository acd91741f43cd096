package app.core;

import com.zendaren.master.mv.views.crop.CropImageView;

/** A save starts: the crop view holds its frame still until it ends. */
public class CropSaveStartAction implements Runnable {
    public final CropImageView cropView;

    public CropSaveStartAction(CropImageView cropView) {
        this.cropView = cropView;
    }

    @Override
    public void run() {
        // Stays true until the matching CropSaveEndAction runs.
        cropView.saving = true;
    }
}
