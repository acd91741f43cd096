/*
 * Loads the photo named by the launching intent's data Uri into the crop view, and finishes at
 * once with a short message when it cannot be opened or decoded. The four buttons share one click
 * handler: close finishes, the two rotate buttons turn the picture a quarter turn each way, and
 * save hands the cropped bitmap to the mapper from saveStep. Once the deferred result delivers the
 * saved Uri, the screen returns it with RESULT_OK. Subclasses replace only saveStep and
 * errorListener, so the save and the failure handling can change while this flow stays the same.
 */
package com.zendaren.master.mv.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.views.crop.CropImageView;

import java.io.InputStream;

import app.core.BaseActivity;
import app.core.BitmapSaver;
import app.core.DeferredResult;
import app.core.ValueConsumer;
import app.core.ValueMapper;

/**
 * Crops the photo given as the intent's data Uri: the user sets the frame and turns the photo,
 * Done saves the cropped picture (simplecropview/scv<time>.png, registered with MediaStore) and
 * returns RESULT_OK with the saved picture's Uri as data.
 */
public class SelectImageCropActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate before any listener is attached, so onClick can use it without a null check.
     */
    public CropImageView cropImageView;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_image_crop);
        cropImageView = findViewById(R.id.crop_image_view);
        // A null or unreadable Uri yields null here rather than an exception, and the check below
        // turns that into a message and finish.
        Bitmap photo = loadPhoto(getIntent().getData());
        if (photo == null) {
            Toast.makeText(this, "Could not open this photo", Toast.LENGTH_SHORT).show();
            finish();
            // Returning here keeps the listeners from being attached to a screen that is already
            // closing.
            return;
        }
        cropImageView.setImageBitmap(photo);
        findViewById(R.id.crop_close).setOnClickListener(this);
        findViewById(R.id.crop_rotate_left).setOnClickListener(this);
        findViewById(R.id.crop_rotate_right).setOnClickListener(this);
        findViewById(R.id.crop_save).setOnClickListener(this);
    }

    public Bitmap loadPhoto(Uri uri) {
        if (uri == null) {
            return null;
        }
        // try-with-resources closes the stream after decoding, also when decoding throws. Any
        // failure, such as a missing file or a denied permission, becomes a null result.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.crop_close) {
            finish();
        } else if (id == R.id.crop_rotate_left) {
            cropImageView.rotateImage(-90);
        } else if (id == R.id.crop_rotate_right) {
            cropImageView.rotateImage(90);
        } else if (id == R.id.crop_save && !cropImageView.animating && !cropImageView.saving) {
            DeferredResult<Uri> save;
            try {
                // The mapper's result is cast to DeferredResult<Uri>. A RuntimeException thrown
                // while the save starts goes to the same error listener as a later failure.
                save = (DeferredResult<Uri>) saveStep().apply(cropImageView.getCroppedBitmap());
            } catch (RuntimeException e) {
                // The media store refused the new entry (one that takes no _data path, as since Android 10).
                errorListener().accept(e);
                return;
            }
            // On success the saved Uri is returned as the result data and the screen closes.
            // Failures reach errorListener instead, and the base listener only shows a message.
            save.subscribe(new ValueConsumer<Uri>() {
                @Override
                public void accept(Uri uri) {
                    setResult(RESULT_OK, new Intent().setData(uri));
                    finish();
                }
            }, errorListener());
        }
    }

    /** Maps the cropped bitmap to its save. */
    public ValueMapper saveStep() {
        return new BitmapSaver(this);
    }

    /** Takes a failed save. */
    public ValueConsumer<Throwable> errorListener() {
        return new ValueConsumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                Toast.makeText(SelectImageCropActivity.this, "Could not save the picture", Toast.LENGTH_SHORT).show();
            }
        };
    }
}
