/*
 * Shows the edited bitmap held by EditorState and lets the user share it. Each share button first
 * checks write-external-storage permission and requests it if missing; otherwise it shares
 * savedFile when that is set, or captures the image view into a new timestamped file and shares
 * that. shareFile turns a string code into an intent: "1" opens a general chooser, "2", "3" and
 * "4" send to one fixed app package each, and "7" opens a Set As chooser. The home button goes to
 * the main screen, after an interstitial when ads are allowed. A refused permission brings up a
 * dialog that can ask again.
 */
package com.zendaren.master.mv.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zendaren.master.mv.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

import app.core.AdConfig;
import app.core.AdManagerActivity;
import app.core.BaseActivity;
import app.core.ClickAnimator;
import app.core.EditorState;
import app.core.ViewUtils;

public class Activity_Image_SavedView extends BaseActivity {

    public ImageView homeButton;
    public ImageView backButton;
    public ImageView outputImageView;
    public ImageView shareFacebookView;
    public ImageView shareInstagramView;
    public ImageView shareWhatsappView;
    public ImageView shareMoreView;
    public boolean fileSaved = false;
    /**
     * Read from EditorState in onCreate and shown in outputImageView.
     */
    public Bitmap bitmap;
    /**
     * When non-null, the share buttons send this file instead of writing a new capture.
     */
    public File savedFile;

    public void saveBitmapAndShare(String str) {
        // A yyyyMMdd_HHmmss stamp makes the file name unique per second; two captures in the same
        // second write to the same file.
        String format = ViewUtils.format(new SimpleDateFormat("yyyyMMdd_HHmmss"));
        try {
            this.outputImageView.setDrawingCacheEnabled(true);
            // The cache is copied before caching is turned off, since turning it off releases the
            // cached bitmap.
            Bitmap createBitmap = Bitmap.createBitmap(this.outputImageView.getDrawingCache());
            this.outputImageView.setDrawingCacheEnabled(false);
            // Files go to "Share Images/sent" under external storage; mkdirs returns false when
            // the folder already exists, and that result is ignored.
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "Share Images" + File.separator + "sent" + File.separator);
            file.mkdirs();
            File file2 = new File(file, "tempImg" + format + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            // The stream is closed before sharing so the receiving app reads a complete file.
            fileOutputStream.close();
            if (!this.fileSaved) {
                this.fileSaved = true;
            }
            shareFile(str, file2);
        } catch (Exception e) {
            // Any failure here, such as an I/O error or a null drawing cache, is only printed and
            // nothing is shared.
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    public final boolean hasStoragePermission() {
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            return true;
        }
        return false;
    }

    public void requestStoragePermission() {
        // Runtime requests exist only from API 23; below that nothing is asked. Request code 1 is
        // the one onRequestPermissionsResult checks.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    @SuppressLint("WrongConstant")
    public void shareFile(String str, File file) {
        // Codes other than "1", "2", "3", "4" and "7" fall through all branches and do nothing.
        if (str.equals("1")) {
            try {
                // The authority is the package name plus ".provider"; if no FileProvider matches
                // it, getUriForFile throws and the catch below only prints it.
                Uri b = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(file.getAbsolutePath()));
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", b);
                intent.setType("image/png");
                startActivityForResult(Intent.createChooser(intent, "Share File"), 33);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (str.equals("2")) {
            try {
                Uri b2 = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(file.getAbsolutePath()));
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("image/png");
                // setPackage limits delivery to one app; if that app is missing, startActivity
                // throws ActivityNotFoundException and the catch shows a toast.
                intent2.setPackage("com.whatsapp");
                intent2.putExtra("android.intent.extra.STREAM", b2);
                startActivity(intent2);
            } catch (Exception e2) {
                e2.printStackTrace();
                Toast.makeText(this, "Whatsapp App not found.Please intsall it", Toast.LENGTH_SHORT).show();
            }
        } else if (str.equals("3")) {
            try {
                Uri b3 = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(file.getAbsolutePath()));
                Intent intent3 = new Intent("android.intent.action.SEND");
                intent3.setType("image/png");
                intent3.setPackage("com.facebook.katana");
                intent3.putExtra("android.intent.extra.STREAM", b3);
                startActivity(intent3);
            } catch (Exception e3) {
                e3.printStackTrace();
                Toast.makeText(this, "Facebook App not found.Please intsall it", Toast.LENGTH_SHORT).show();
            }
        } else if (str.equals("4")) {
            try {
                Uri b4 = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(file.getAbsolutePath()));
                Intent intent4 = new Intent("android.intent.action.SEND");
                intent4.setType("image/png");
                intent4.setPackage("com.instagram.android");
                intent4.putExtra("android.intent.extra.STREAM", b4);
                startActivity(intent4);
            } catch (Exception e4) {
                e4.printStackTrace();
                Toast.makeText(this, "Instagram App not found.Please intsall it", Toast.LENGTH_SHORT).show();
            }
        } else if (str.equals("7")) {
            try {
                Uri b5 = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(file.getAbsolutePath()));
                // ATTACH_DATA carries the image as data rather than as an extra, so the chooser
                // lists apps that can take it, for example as a wallpaper or contact photo.
                Intent intent5 = new Intent("android.intent.action.ATTACH_DATA");
                intent5.setDataAndType(b5, "image/jpg");
                intent5.putExtra("mimeType", "image/jpg");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the chosen app read the
                // content URI.
                intent5.addFlags(1);
                startActivity(Intent.createChooser(intent5, "Set As"));
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_saved);
        this.homeButton = (ImageView) findViewById(R.id.home);
        this.homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // When ads are allowed, navigation waits for the interstitial callback, which also
                // restarts the shared countdown timer.
                if (AdConfig.adAllowed) {
                    AdManagerActivity.getInstance().showInterstitial(Activity_Image_SavedView.this, new AdManagerActivity.AdCallback() {

                        @Override
                        public void onComplete() {
                            AdConfig.countDownTimer.start();
                            Intent intent = new Intent(Activity_Image_SavedView.this, Activity_Master_Main.class);
                            Activity_Image_SavedView.this.startActivity(intent);
                        }
                    });
                    // Returning here keeps the direct navigation below from also running.
                    return;
                }
                Intent intent = new Intent(Activity_Image_SavedView.this, Activity_Master_Main.class);
                Activity_Image_SavedView.this.startActivity(intent);
            }
        });
        // With native ads enabled the ad loads into the frame; otherwise the bottom ad area is
        // hidden.
        if (AdConfig.nativeAdStatus.equals(1)) {
            AdManagerActivity.getInstance().loadNativeAd(this, (FrameLayout) findViewById(R.id.fb_native), (RelativeLayout) findViewById(R.id.adtext_native));
        } else {
            findViewById(R.id.bootom).setVisibility(View.GONE);
        }
        this.backButton = (ImageView) findViewById(R.id.back);
        this.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Activity_Image_SavedView.this.onBackPressed();
            }
        });
        this.shareFacebookView = (ImageView) findViewById(R.id.btnShareFacebook);
        this.shareInstagramView = (ImageView) findViewById(R.id.btnShareIntagram);
        this.shareWhatsappView = (ImageView) findViewById(R.id.btnShareWhatsapp);
        this.shareMoreView = (ImageView) findViewById(R.id.btnShareMoreImage);
        this.outputImageView = (ImageView) findViewById(R.id.Imgoutput);
        try {
            // Clearing savedFile means the first share on this screen writes a fresh capture.
            this.savedFile = null;
            // A failure reading the edited bitmap is only printed and leaves the view empty.
            this.bitmap = EditorState.getInstance().editedBitmap;
            this.outputImageView.setImageBitmap(this.bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ClickAnimator.attach(this.shareFacebookView).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Without permission a tap only asks for it; the result handler does not share, so
                // the user must tap again after granting.
                if (!Activity_Image_SavedView.this.hasStoragePermission()) {
                    Activity_Image_SavedView.this.requestStoragePermission();
                } else if (Activity_Image_SavedView.this.savedFile != null) {
                    // fileSaved is set whether the image is newly written or an existing file is
                    // reused.
                    if (!Activity_Image_SavedView.this.fileSaved) {
                        Activity_Image_SavedView.this.fileSaved = true;
                    }
                    Activity_Image_SavedView.this.shareFile("3", Activity_Image_SavedView.this.savedFile);
                } else {
                    Activity_Image_SavedView.this.saveBitmapAndShare("3");
                }
            }
        });
        // Same flow as the button above, sending code "4".
        ClickAnimator.attach(this.shareInstagramView).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!Activity_Image_SavedView.this.hasStoragePermission()) {
                    Activity_Image_SavedView.this.requestStoragePermission();
                } else if (Activity_Image_SavedView.this.savedFile != null) {
                    if (!Activity_Image_SavedView.this.fileSaved) {
                        Activity_Image_SavedView.this.fileSaved = true;
                    }
                    Activity_Image_SavedView.this.shareFile("4", Activity_Image_SavedView.this.savedFile);
                } else {
                    Activity_Image_SavedView.this.saveBitmapAndShare("4");
                }
            }
        });
        // Same flow, sending code "2".
        ClickAnimator.attach(this.shareWhatsappView).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!Activity_Image_SavedView.this.hasStoragePermission()) {
                    Activity_Image_SavedView.this.requestStoragePermission();
                } else if (Activity_Image_SavedView.this.savedFile != null) {
                    if (!Activity_Image_SavedView.this.fileSaved) {
                        Activity_Image_SavedView.this.fileSaved = true;
                    }
                    Activity_Image_SavedView.this.shareFile("2", Activity_Image_SavedView.this.savedFile);
                } else {
                    Activity_Image_SavedView.this.saveBitmapAndShare("2");
                }
            }
        });
        // Same flow, sending code "1" for the general chooser.
        ClickAnimator.attach(this.shareMoreView).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!Activity_Image_SavedView.this.hasStoragePermission()) {
                    Activity_Image_SavedView.this.requestStoragePermission();
                } else if (Activity_Image_SavedView.this.savedFile != null) {
                    if (!Activity_Image_SavedView.this.fileSaved) {
                        Activity_Image_SavedView.this.fileSaved = true;
                    }
                    Activity_Image_SavedView.this.shareFile("1", Activity_Image_SavedView.this.savedFile);
                } else {
                    Activity_Image_SavedView.this.saveBitmapAndShare("1");
                }
            }
        });
    }

    @Override
    @SuppressLint("ResourceType")
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Only request code 1 is examined; an empty result array, as after a cancelled request,
        // makes iArr[0] throw, and the method returns without a dialog.
        if (i == 1) {
            int result;
            try {
                result = iArr[0];
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // A granted result returns quietly; a denial, or any other request code, falls through
            // to the alert.
            if (result == 0) {
                return;
            }
        }
        (Build.VERSION.SDK_INT >= 21 ? new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert) : new AlertDialog.Builder(this)).setTitle("Permission alert").setMessage("If you don't give permission you can't save or share it.").setPositiveButton("Give Permission", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Asks again; once the system stops showing the prompt, the result comes back as
                // denied and this alert returns.
                Activity_Image_SavedView.this.requestStoragePermission();
            }
        }).setNegativeButton("Not now", new DialogInterface.OnClickListener() {

            // "Not now" only closes the dialog.
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }
}
