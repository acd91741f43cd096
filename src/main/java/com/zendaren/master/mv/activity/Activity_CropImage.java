package com.zendaren.master.mv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.Datum;

import java.io.File;

import app.core.BaseActivity;
import app.core.BaseActivity2;
import app.core.FfmpegTask;
import app.core.ResultEntryListener;

/**
 * Crops a chosen photo ("uri", at "position") to the frame of the chosen template, centred, and
 * hands the new file back as "uri_new": result 1002 adds it to the selection, 1001 (when opened
 * with "replace") puts it in place of the photo at that position.
 */
public class Activity_CropImage extends BaseActivity {
    /**
     * Result codes the caller tells apart; "replace" picks which one is sent.
     */
    public static final int RESULT_ADD = 1002;
    public static final int RESULT_REPLACE = 1001;

    public String sourcePath;
    public int position;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_crop_image);
        sourcePath = getIntent().getStringExtra("uri");
        // Defaults to 0 when no position was sent.
        position = getIntent().getIntExtra("position", 0);
        ImageView preview = findViewById(R.id.iv_crop_preview);
        Glide.with(this).load(sourcePath).into(preview);
        findViewById(R.id.crop_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.crop_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop();
            }
        });
    }

    /** Width over height of the chosen template's frame; a square without a template. */
    public float frameRatio() {
        // A missing template or an unparsable size throws and gives 1. A height of 0 throws
        // nothing and gives Infinity, or NaN for 0/0.
        Datum datum = BaseActivity2.selectedDatum;
        try {
            return Float.parseFloat(datum.getWidth()) / Float.parseFloat(datum.getHeight());
        } catch (Exception e) {
            return 1f;
        }
    }

    public void crop() {
        // The timestamp gives each crop its own file in the cache folder.
        final File output = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        // For a 9:16 frame this is "0.5625".
        String ratio = String.valueOf(frameRatio());
        // -y overwrites without asking, since ffmpeg would otherwise wait for a reply. The crop is
        // the largest box of the ratio, centred by ffmpeg's default: 4000x3000 with ratio 1 gives
        // 3000x3000. -q:v 2 is a high JPEG quality on ffmpeg's 2..31 scale.
        String[] command = {"-y", "-i", sourcePath, "-vf",
                "crop=w='min(iw,ih*" + ratio + ")':h='min(ih,iw/" + ratio + ")'", "-q:v", "2", output.getAbsolutePath()};
        new FfmpegTask(new ResultEntryListener() {
            @Override
            public void onEntry(int code, String message) {
                // A nonzero code is a failure: the toast shows and the screen stays open with no
                // result.
                if (code != 0) {
                    Toast.makeText(Activity_CropImage.this, "Could not crop this photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent result = new Intent();
                result.putExtra("uri_new", output.getAbsolutePath());
                result.putExtra("position", position);
                // Without "replace" the result is an add.
                setResult(getIntent().getBooleanExtra("replace", false) ? RESULT_REPLACE : RESULT_ADD, result);
                finish();
            }
        }).execute(command);
    }
}
