package com.zendaren.master.mv.activity.gallery;

import com.zendaren.master.mv.activity.SelectImageCropActivity;

import app.core.CropResultListener;
import app.core.SaveBitmapFunction;
import app.core.ValueConsumer;
import app.core.ValueMapper;

/** The crop screen of the gallery: the same crop, saved by SaveBitmapFunction; a failed save leaves the screen open. */
public class Activity_CropImageInside extends SelectImageCropActivity {
    @Override
    public ValueMapper saveStep() {
        // Saves through SaveBitmapFunction instead of BitmapSaver.
        return new SaveBitmapFunction(this);
    }

    @Override
    public ValueConsumer<Throwable> errorListener() {
        // Failures go to CropResultListener in place of the toast.
        return new CropResultListener(this);
    }
}
