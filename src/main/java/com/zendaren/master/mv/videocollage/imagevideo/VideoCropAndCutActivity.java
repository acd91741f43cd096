/*
 * Reads the video's size and length once with MediaMetadataRetriever, and cancels and finishes if
 * any of them cannot be read or parsed. It then sizes the crop window to the frame's ratio, sets
 * the cut bars in whole seconds, and redraws the preview from one thumbnail whenever a bar moves.
 * The position bar slides the window along whichever axis has spare room. Done copies the window,
 * start and length into the frame at frmpos in CollageStore.frames.
 */
package com.zendaren.master.mv.videocollage.imagevideo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.CollageData;

import app.core.CollageStore;

/**
 * Crops and cuts a collage frame's video. The crop window has the frame's shape (width : height =
 * ratio_x : ratio_y), as large as the video allows, slid along the side with room; the cut is a
 * start and an end in whole seconds. Done writes the window (video pixels), start and duration
 * into the frame's CollageData and returns RESULT_OK with "frmpos".
 */
public class VideoCropAndCutActivity extends Activity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Must be a valid index into CollageStore.frames by the time Done is tapped.
     */
    public int framePosition;
    public int videoWidth, videoHeight, durationSeconds;
    public int cropWidth, cropHeight;
    public Bitmap thumbnail;
    public ImageView preview;
    public SeekBar positionBar, startBar, endBar;
    public TextView rangeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_video_crop);
        Intent intent = getIntent();
        framePosition = intent.getIntExtra("frmpos", 0);
        String path = intent.getStringExtra("videopath");
        // Both ratio parts are clamped to at least 1, so a missing or zero extra cannot cause a
        // division by zero below.
        int ratioX = Math.max(1, intent.getIntExtra("ratio_x", 1));
        int ratioY = Math.max(1, intent.getIntExtra("ratio_y", 1));

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            videoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            // Milliseconds are floored to whole seconds and kept at least 1. For example, 2500 ms
            // gives 2 and 400 ms gives 1, so the start bar's max set below is never negative.
            durationSeconds = Math.max(1, Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000);
            retriever.release();
        } catch (RuntimeException | java.io.IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Start from the full video width and derive the height from the ratio; if that is taller
        // than the video, fit the height instead. Example: a 1920x1080 video with ratio 1:1 first
        // gives 1920x1920, which is too tall, so the window becomes 1080x1080.
        cropWidth = videoWidth;
        cropHeight = videoWidth * ratioY / ratioX;
        if (cropHeight > videoHeight) {
            cropHeight = videoHeight;
            cropWidth = videoHeight * ratioX / ratioY;
        }
        thumbnail = ThumbnailUtils.createVideoThumbnail(path, 1);

        preview = (ImageView) findViewById(R.id.ivCropPreview);
        rangeText = (TextView) findViewById(R.id.tvCutRange);
        positionBar = (SeekBar) findViewById(R.id.sbCropPosition);
        startBar = (SeekBar) findViewById(R.id.sbCutStart);
        endBar = (SeekBar) findViewById(R.id.sbCutEnd);
        // The start can reach at most one second before the video's end, leaving room for the
        // minimum one-second cut that update enforces.
        startBar.setMax(durationSeconds - 1);
        endBar.setMax(durationSeconds);
        // The end starts at the full length, so the default cut is the whole video.
        endBar.setProgress(durationSeconds);
        positionBar.setOnSeekBarChangeListener(this);
        startBar.setOnSeekBarChangeListener(this);
        endBar.setOnSeekBarChangeListener(this);
        findViewById(R.id.btnCropDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollageData frame = CollageStore.frames.get(framePosition);
                frame.setCrop_X(cropX());
                frame.setCrop_Y(cropY());
                frame.setCrop_width(cropWidth);
                frame.setCrop_height(cropHeight);
                frame.setStartTime(startBar.getProgress());
                // Duration is end minus start in seconds, and it is at least 1 because update
                // keeps the end past the start.
                frame.setDurationTime(endBar.getProgress() - startBar.getProgress());
                setResult(RESULT_OK, new Intent().putExtra("frmpos", framePosition));
                finish();
            }
        });
        // The bars' listeners were attached after their first values were set, so this call draws
        // the initial preview and range text.
        update();
    }

    public int cropX() {
        // Progress over max gives the window's share of the spare width. With a 1920-wide video, a
        // 1080 window and progress 50 of 100, x is 840*50/100 = 420. The window always fills the
        // video on one axis, so at least one of cropX and cropY is zero. The position bar's max
        // must be above zero.
        return (videoWidth - cropWidth) * positionBar.getProgress() / positionBar.getMax();
    }

    public int cropY() {
        return (videoHeight - cropHeight) * positionBar.getProgress() / positionBar.getMax();
    }

    /** The end stays at least one second after the start; the preview shows the crop window. */
    public void update() {
        // Moving the start to or past the end pushes the end one second beyond it. The start's max
        // of duration-1 keeps that value within the end bar's range.
        if (endBar.getProgress() <= startBar.getProgress()) {
            endBar.setProgress(startBar.getProgress() + 1);
        }
        rangeText.setText(startBar.getProgress() + "s - " + endBar.getProgress() + "s");
        if (thumbnail != null) {
            // The thumbnail is stretched to the video's pixel size so the crop window, given in
            // video pixels, can be cut straight out of it.
            Bitmap scaled = Bitmap.createScaledBitmap(thumbnail, videoWidth, videoHeight, false);
            preview.setImageBitmap(Bitmap.createBitmap(scaled, cropX(), cropY(), cropWidth, cropHeight));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (preview != null) {
            update();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
