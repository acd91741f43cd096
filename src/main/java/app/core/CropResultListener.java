package app.core;

import com.zendaren.master.mv.activity.gallery.Activity_CropImageInside;

public class CropResultListener implements ValueConsumer {
    /**
     * The activity argument is accepted but not stored, so this listener keeps no reference to it.
     */
    public CropResultListener(Activity_CropImageInside activity_cropImageInside) {
    }

    @Override
    public void accept(Object o) {
        // The value is only type-checked; nothing else is done with it.
        Throwable error = (Throwable) o;
    }
}
