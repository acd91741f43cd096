/*
 * Lets the user pick an MP4 from the gallery, shows its thumbnail and a title built from its file
 * name, then runs a timed upload dialog that ends by copying the video into a per-user folder on
 * external storage. onCreate builds that folder path into folderPath and wires the select and
 * upload buttons. onActivityResult fills selectedVideoPath and fileName from the picked item. The
 * upload button works only once selectedVideoPath is set. A background thread counts progress to
 * 100 and posts each step to the main thread. At 100 an approval sheet opens, and its OK button
 * does the copy, then finishes either at once or after a rewarded ad.
 */
package com.zendaren.master.mv.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.zendaren.master.mv.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

import androidx.core.app.ActivityCompat;
import app.core.AdConfig;
import app.core.AdsInitializer;
import app.core.AdManagerActivity;
import app.core.BaseActivity;
import app.core.BottomSheetDialog;
import app.core.ClickAnimator;
import app.core.DrawableLoader;
import app.core.ImageLoader;
import app.core.SessionPrefs;
import app.core.ViewUtils;

public class UploadVideoActivity extends BaseActivity {
    /**
     * Request code sent with the runtime permission request in accessStoragePermission.
     */
    public static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * Tags the gallery pick intent; onActivityResult ignores any result whose code differs from
     * this value.
     */
    public int pickRequestCode = 1002;

    public LinearLayout selectLayout;
    public LinearLayout imageGoneLayout;

    public ImageView backButton;

    public ImageView uploadFab;
    public ImageView thumbnailView;
    public EditText titleEdit;

    /**
     * progressDialog is shown while the counter runs, and approvedDialog replaces it when the
     * counter reaches 100; both are built fresh on each use.
     */
    public BottomSheetDialog progressDialog, approvedDialog;

    /**
     * Absolute folder path ending in a separator, so appending fileName gives the destination file
     * path.
     */
    public String folderPath;

    public SessionPrefs userPrefs;

    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * Created during activity construction on the main thread, so its Looper is the main one and
     * posted runnables can touch views.
     */
    public Handler mainHandler = new Handler();
    /**
     * Written by the worker thread and read by the posted runnables, which read the field when
     * they run rather than the value it had when posted.
     */
    public int progress = 0;
    /**
     * Full name of the picked file, extension included, reused unchanged as the name of the copy.
     */
    public String fileName;
    public Button okButton;

    /**
     * Stays null until a pick resolves to a path; the upload click checks it before doing
     * anything.
     */
    public String selectedVideoPath;

    /**
     * Resolves the picked content URI to a file path through the DATA column. It returns silently
     * when the cursor is null or empty, the column is absent, or the value is null, leaving the
     * previous selection in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // ContentResolver.query can return null, which is checked right after.
            Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            String imagePath = null;
            try {
                // moveToFirst is false for an empty cursor, so imagePath stays null and the method
                // returns below.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    // getColumnIndex returns -1 when the column is missing, and getString would
                    // throw on -1.
                    if (columnIndex >= 0) {
                        imagePath = cursor.getString(columnIndex);
                    }
                }
            } finally {
                // Closing in finally releases the cursor even if getString throws.
                cursor.close();
            }
            if (imagePath == null) {
                return;
            }
            selectedVideoPath = imagePath;
            File file = new File(selectedVideoPath);
            Log.v("SIZE", "" + selectedVideoPath);
            Log.v("SIZE", "" + file.getName());
            // Strips both extension spellings, so "Holiday.MP4" becomes "Holiday". Other casings
            // such as ".Mp4" stay, and every occurrence is removed, not just a trailing one.
            titleEdit.setText(file.getName().replace(".mp4", "").replace(".MP4", ""));
            fileName = file.getName();
            ImageLoader.with(UploadVideoActivity.this).load(selectedVideoPath).into(thumbnailView);
            // Hides the placeholder layout once a thumbnail is on screen.
            imageGoneLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the views, builds and creates the per-user folder, and attaches the back, select and
     * upload handlers; folderPath is set here before any upload click can read it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_video);


        // Find the views
        userPrefs = new SessionPrefs(getApplicationContext());
        selectLayout = findViewById(R.id.linear_layout_select);
        uploadFab = findViewById(R.id.fab_upload);
        imageGoneLayout = findViewById(R.id.Lin_imge_gone);
        titleEdit = findViewById(R.id.edit_text_upload_title);
        thumbnailView = findViewById(R.id.img_tham);

        backButton = findViewById(R.id.imgBack);

        AdsInitializer.init(this);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The folder name comes from the stored ID_USER value passed through ViewUtils.concat with
        // ".".
        String strName = ViewUtils.concat(".", userPrefs.getValue("ID_USER").toString());

        // The trailing File.separator is what lets the copy step build its destination as
        // folderPath + fileName without adding a separator.
        String path_f = Environment.getExternalStorageDirectory().toString() + File.separator + "MagicallyMaster" + File.separator + strName + File.separator;

        File fk = new File(path_f.toString());
        // mkdirs returns false both when the folder already exists and when creation fails, so
        // this result alone does not tell the two apart.
        if (!fk.mkdirs()) {
            fk.mkdirs();
        }
        this.folderPath = path_f;
        // A tap on the select area goes through accessStoragePermission, which either asks for
        // permission or opens the picker.
        ClickAnimator selectAnimator = ClickAnimator.attach(selectLayout);
        selectAnimator.setScale(0, 0.89F);
        selectAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accessStoragePermission();
            }
        });

        ClickAnimator uploadAnimator = ClickAnimator.attach(uploadFab);
        uploadAnimator.setScale(0, 0.89F);
        // With no selection it only shows a toast. Otherwise it builds the progress sheet, starts
        // the counting thread and shows the sheet.
        uploadAnimator.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Check if the selectedVideoPath is null
                        if (selectedVideoPath == null) {
                            // Show a toast message
                            Toast.makeText(UploadVideoActivity.this, "Please select a video", Toast.LENGTH_SHORT).show();
                        } else {
                            // Action to be performed when the upload button is clicked

                            // Create a new BottomSheetDialog object
                            View custom_view = getLayoutInflater().inflate(R.layout.dialog_upload, null);
                            progressDialog = new BottomSheetDialog(UploadVideoActivity.this, R.style.MyBottomSheetDialogTheme);

                            // Set the custom view for the dialog
                            progressDialog.setContentView(custom_view);

                            // Both calls make the sheet ignore outside taps and the back key, so
                            // only the code at progress 100 closes it.
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.setCancelable(false);

                            progressBar = progressDialog.findViewById(R.id.progressBar);
                            progressText = progressDialog.findViewById(R.id.textView);
                            Button button = progressDialog.findViewById(R.id.btn_notnow);

                            // With native ads on, the ad loads into the sheet's own containers.
                            // Otherwise card123 is looked up in the activity's layout and hidden.
                            if (AdConfig.nativeAdStatus.equals(1)) {

                                RelativeLayout loadingViewNative = (RelativeLayout) progressDialog.findViewById(R.id.adtext_native);
                                FrameLayout frameLayoutNative = (FrameLayout) progressDialog.findViewById(R.id.fb_native);
                                AdManagerActivity.getInstance().loadNativeAd(UploadVideoActivity.this, frameLayoutNative, loadingViewNative);

                            } else {
                                CardView cardView = findViewById(R.id.card123);
                                cardView.setVisibility(View.GONE);
                            }


                            // Adds one to progress about every 200 ms and posts a UI update each
                            // time, so 100 steps take roughly 20 seconds before the approval sheet
                            // appears.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    while (progress < 100) {
                                        progress++;
                                        // Update the progress bar on the main thread
                                        mainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // With a bar max of 100, the label reads "37/100" at
                                                // step 37.
                                                progressBar.setProgress(progress);
                                                progressText.setText(progress + "/" + progressBar.getMax());

                                                // At 100 the progress sheet is dismissed and
                                                // replaced by a non-cancelable approval sheet, so
                                                // the user must press OK to go on.
                                                if (progress == 100) {
                                                    progressDialog.dismiss();
                                                    View custom_view = getLayoutInflater().inflate(R.layout.dialog_approved, null);
                                                    approvedDialog = new BottomSheetDialog(UploadVideoActivity.this, R.style.MyBottomSheetDialogTheme);

                                                    // Set the custom view for the dialog
                                                    approvedDialog.setContentView(custom_view);

                                                    approvedDialog.setCanceledOnTouchOutside(false);
                                                    approvedDialog.setCancelable(false);


                                                    okButton = approvedDialog.findViewById(R.id.btn_ok);

                                                    ClickAnimator okAnimator = ClickAnimator.attach(okButton);
                                                    okAnimator.setScale(0, 0.89F);
                                                    // OK copies the picked file into folderPath, then
                                                    // closes the screen. If the copy fails, the user
                                                    // stays on it.
                                                    okAnimator.setOnClickListener(
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {

                                                                    // Create a File object for the destination file
                                                                    File destinationFile = new File(folderPath + fileName);
                                                                    // Create a File object for the source file
                                                                    File sourceFile = new File(selectedVideoPath);
                                                                    // Copy the video file to the destination folder
                                                                    try {
                                                                        FileInputStream inputStream = new FileInputStream(sourceFile);
                                                                        FileOutputStream outputStream = new FileOutputStream(destinationFile);

                                                                        // Copies inChannel.size() bytes from the source into
                                                                        // the destination starting at position 0, through
                                                                        // the streams' file channels.
                                                                        FileChannel inChannel = inputStream.getChannel();
                                                                        FileChannel outChannel = outputStream.getChannel();
                                                                        if (outChannel != null && inChannel != null)
                                                                            outChannel.transferFrom(inChannel, 0, inChannel.size());

                                                                        Log.v("video", "Copy file successful.");
                                                                    } catch (Exception e) {
                                                                        // Any failure, such as an unreadable source or an
                                                                        // unwritable folder, logs, shows a toast and closes
                                                                        // the sheet. The return skips the ad and finish(),
                                                                        // leaving the activity open.
                                                                        Log.e("video", "Copy file failed.", e);
                                                                        Toast.makeText(UploadVideoActivity.this, "Could not copy the video", Toast.LENGTH_SHORT).show();
                                                                        approvedDialog.dismiss();
                                                                        return;
                                                                    }

                                                                    // Offline, the screen closes at once. Online, the
                                                                    // sheet stays up until the rewarded ad reports
                                                                    // onComplete, and then it closes.
                                                                    if (!AdManagerActivity.getInstance().isNetworkAvailable(UploadVideoActivity.this)) {

                                                                        approvedDialog.dismiss();
                                                                        finish();
                                                                    } else {

                                                                        AdManagerActivity.getInstance().showRewardedAd(UploadVideoActivity.this, new AdManagerActivity.AdCallback() {
                                                                            @Override
                                                                            public void onComplete() {
                                                                                approvedDialog.dismiss();
                                                                                finish();
                                                                            }
                                                                        });
                                                                    }

                                                                }
                                                            }
                                                    );


                                                    approvedDialog.show();
                                                }
                                            }
                                        });

                                        // Delay for a short time to simulate work being done
                                        try {
                                            Thread.sleep(200);
                                        } catch (InterruptedException e) {
                                            // An interrupt only prints the trace; the loop keeps
                                            // counting.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }).start();

                            // This runs on the main thread, so every posted update runs after this
                            // handler returns, which means after show() has been called.
                            progressDialog.show();
                        }

                    }
                }
        );
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE but requests both CAMERA and that permission when it is
     * missing. In that branch this method does not open the picker, so it opens on a later tap
     * once permission is granted.
     */
    private void accessStoragePermission() {
        int requestCode = PERMISSION_REQUEST_CODE;
        if (DrawableLoader.checkSelfPermission(UploadVideoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(UploadVideoActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        } else {
            // Picks from the external video collection filtered to video/mp4. The result comes
            // back to onActivityResult under pickRequestCode.
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.setType("video/mp4");
            startActivityForResult(galleryIntent, pickRequestCode);
        }


    }


}
