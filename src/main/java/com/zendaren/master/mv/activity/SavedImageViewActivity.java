/*
 * Shows an image whose location arrives as the "uri" extra and shares it through four buttons,
 * each routed into shareImage with a code string ("1" opens a chooser, "2" to "4" target one fixed
 * app package, "7" asks for a set-as action). onCreate decodes the file at that path into
 * imageOutput and keeps it in fsave. Each share button first checks the write-storage permission,
 * then shares fsave directly or, when fsave is null, has saveImage snapshot the ImageView into a
 * new file under external storage and share that. A denied permission result brings up an alert
 * that can request it again, and the home button may show a rewarded ad before opening the main
 * screen.
 */
package com.zendaren.master.mv.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import app.core.ViewUtils;

public class SavedImageViewActivity extends BaseActivity {

    /**
     * Raw "uri" extra as received; onCreate parses it into imageUri.
     */
    public String uriString;
    public ImageView whatsappButton, moreButton, backButton, instagramButton;
    /**
     * File decoded into imageOutput in onCreate; while it is null the share buttons fall back to
     * saveImage, which writes a fresh file first.
     */
    public File fsave;
    /**
     * Becomes true the first time any share path runs and is not reset anywhere in this class.
     */
    public boolean shared = false;
    public ImageView homeButton, imageOutput, facebookButton;

    public Uri imageUri = null;

    /**
     * Takes a copy of what imageOutput currently draws, writes it to a timestamped file under
     * "Share Images/sent" on external storage, then hands that file to shareImage with the same
     * title code. Any failure, such as an empty drawing cache when the view has no size or an
     * unwritable directory, is printed and nothing is shared.
     */
    public void saveImage(String title) {
        Bitmap bm;

        // The pattern yields year, month, day, an underscore, then hours, minutes and seconds, so
        // two saves within the same second get the same name and the second overwrites the first.
        String date = ViewUtils.format(new SimpleDateFormat("yyyyMMdd_HHmmss"));


        try {
            this.imageOutput.setDrawingCacheEnabled(true);
            // The copy is taken before the cache is disabled, because disabling the drawing cache
            // drops the cached bitmap that getDrawingCache returned.
            bm = Bitmap.createBitmap(this.imageOutput.getDrawingCache());
            this.imageOutput.setDrawingCacheEnabled(false);
            File myDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Share Images" + File.separator + "sent" + File.separator);
            // mkdirs returns false when the folders already exist, so its result is ignored; the
            // stream below throws if the directory still cannot be made.
            myDir.mkdirs();
            File fsave = new File(myDir, "tempImg" + date + ".jpg");

            FileOutputStream out = null;
            out = new FileOutputStream(fsave);


            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            if (!shared) {
                shared = true;
            }
            shareImage(title, fsave);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

    }

    /**
     * A result of 0 is PackageManager.PERMISSION_GRANTED; checkCallingOrSelfPermission covers this
     * app's own grant.
     */
    @SuppressLint("WrongConstant")
    public final boolean hasStoragePermission() {
        return checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /**
     * Below API 23 permissions are granted at install time, so there is nothing to request.
     * Request code 1 is the one onRequestPermissionsResult checks.
     */
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    /**
     * Every branch turns the file into a content URI through the FileProvider authority "<package
     * name>.provider", so the receiving app reads it without direct file access. A title code
     * other than "1" to "4" or "7" returns without doing anything.
     */
    @SuppressLint("WrongConstant")
    public void shareImage(String title, File saveBitmap) {
        Uri bmpUri;

        Uri contentUri;
        String errorMessage;
        if (title.equals("1")) {
            try {
                contentUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(saveBitmap.getAbsolutePath()));

                Intent in = new Intent();
                in.setAction("android.intent.action.SEND");
                in.putExtra("android.intent.extra.STREAM", contentUri);
                in.setType("image/png");
                // Started for a result with request code 33 and returns at once, so the catch only
                // runs when building the URI or starting the chooser throws.
                startActivityForResult(Intent.createChooser(in, "Share File"), 33);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else if (title.equals("2")) {
            try {
                bmpUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(saveBitmap.getAbsolutePath()));
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("image/png");
                // setPackage limits the intent to that one app; if it is not installed,
                // startActivity throws, and the catch sets the message shown in the toast below.
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(whatsappIntent);
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                errorMessage = "Whatsapp App not found.Please intsall it";
            }
            // Reached only when the try failed, since the success path returns first.
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            return;
        } else if (title.equals("3")) {
            try {
                bmpUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(saveBitmap.getAbsolutePath()));
                Intent facebookIntent = new Intent(Intent.ACTION_SEND);
                facebookIntent.setType("image/png");
                facebookIntent.setPackage("com.facebook.katana");
                facebookIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(facebookIntent);
                return;
            } catch (Exception e3) {
                e3.printStackTrace();
                errorMessage = "Facebook App not found.Please intsall it";
            }
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            return;
        } else if (title.equals("4")) {
            try {
                bmpUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(saveBitmap.getAbsolutePath()));
                Intent instragramIntent = new Intent(Intent.ACTION_SEND);
                instragramIntent.setType("image/png");
                instragramIntent.setPackage("com.instagram.android");
                instragramIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(instragramIntent);
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
                errorMessage = "Instagram App not found.Please intsall it";
            }
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            return;
        } else if (!title.equals("7")) {
            return;
        }

        try {
            bmpUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(saveBitmap.getAbsolutePath()));
            // ACTION_ATTACH_DATA asks another app to use the image for something of its own, for
            // example as a wallpaper or contact photo, offered through a "Set As" chooser.
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.setDataAndType(bmpUri, "image/jpg");
            intent.putExtra("mimeType", "image/jpg");
            // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app
            // open the content URI.
            intent.addFlags(1);
            startActivity(Intent.createChooser(intent, "Set As"));
        } catch (Exception e4) {
            e4.printStackTrace();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);

        // With native ads enabled, the ad manager fills fb_native using adtext; otherwise the
        // whole bottom container is hidden so the layout keeps no empty ad space.
        if (AdConfig.nativeAdStatus.equals(1)) {
            RelativeLayout adtext = findViewById(R.id.adtext_native);
            FrameLayout fl = findViewById(R.id.fb_native);
            AdManagerActivity.getInstance().loadNativeAd(SavedImageViewActivity.this, fl, adtext);
        } else {
            LinearLayout bottomLayout = findViewById(R.id.bootom);
            bottomLayout.setVisibility(View.GONE);
        }

        this.homeButton = findViewById(R.id.home);
        this.homeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // When ads are allowed, navigation waits for the rewarded ad's onComplete, which
                // also starts the shared countdown timer; otherwise the main screen opens at once.
                if (AdConfig.adAllowed) {
                    AdManagerActivity.getInstance().showRewardedAd(SavedImageViewActivity.this, new AdManagerActivity.AdCallback() {
                        @Override
                        public void onComplete() {
                            AdConfig.countDownTimer.start();
                            Intent intent = new Intent(SavedImageViewActivity.this, Activity_Master_Main.class);
                            SavedImageViewActivity.this.startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(SavedImageViewActivity.this, Activity_Master_Main.class);
                    SavedImageViewActivity.this.startActivity(intent);
                }
            }
        });
        this.backButton = findViewById(R.id.back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.facebookButton = findViewById(R.id.btnShareFacebook);
        this.instagramButton = findViewById(R.id.btnShareIntagram);
        this.whatsappButton = findViewById(R.id.btnShareWhatsapp);
        this.moreButton = findViewById(R.id.btnShareMoreImage);
        this.imageOutput = findViewById(R.id.Imgoutput);

        Bundle extras = getIntent().getExtras();

        // The null check short-circuits before getString, and an empty string is treated the same
        // as a missing extra.
        if (extras != null && !(uriString = extras.getString("uri")).equals("")) {
            this.imageUri = Uri.parse(uriString);
        } else {
            Toast.makeText(this, getResources().getString(R.string.picUpImg), Toast.LENGTH_SHORT).show();
            // finish does not end onCreate. The lines below still run with imageUri null, getPath
            // then throws inside the try, and the empty catch leaves fsave null and the view blank
            // while the activity closes.
            finish();
        }
        try {
            // The URI path is used directly as a file path, so the extra has to name a real file;
            // decodeFile returns null for anything it cannot read.
            this.fsave = new File(this.imageUri.getPath());
            BitmapFactory.Options options = new BitmapFactory.Options();
            this.imageOutput.setImageBitmap(BitmapFactory.decodeFile(this.fsave.getAbsolutePath(), options));
        } catch (Exception e) {
        }

        // All four share buttons follow the same order: without permission the tap only requests
        // it and the user must tap again after granting. With permission the stored file is
        // shared, or a snapshot is saved first when fsave is null.
        this.facebookButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!SavedImageViewActivity.this.hasStoragePermission()) {
                    SavedImageViewActivity.this.requestStoragePermission();
                } else if (SavedImageViewActivity.this.fsave != null) {
                    if (!shared) {
                        shared = true;
                    }
                    SavedImageViewActivity.this.shareImage("3", fsave);
                } else {
                    SavedImageViewActivity.this.saveImage("3");
                }
            }
        });
        this.instagramButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!SavedImageViewActivity.this.hasStoragePermission()) {
                    SavedImageViewActivity.this.requestStoragePermission();
                } else if (SavedImageViewActivity.this.fsave != null) {
                    if (!shared) {
                        shared = true;
                    }
                    SavedImageViewActivity.this.shareImage("4", fsave);
                } else {
                    SavedImageViewActivity.this.saveImage("4");
                }
            }
        });
        this.whatsappButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!SavedImageViewActivity.this.hasStoragePermission()) {
                    SavedImageViewActivity.this.requestStoragePermission();
                } else if (SavedImageViewActivity.this.fsave != null) {
                    if (!shared) {
                        shared = true;
                    }
                    SavedImageViewActivity.this.shareImage("2", fsave);
                } else {
                    SavedImageViewActivity.this.saveImage("2");
                }
            }
        });
        this.moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!SavedImageViewActivity.this.hasStoragePermission()) {
                    SavedImageViewActivity.this.requestStoragePermission();
                } else if (SavedImageViewActivity.this.fsave != null) {
                    if (!shared) {
                        shared = true;
                    }
                    SavedImageViewActivity.this.shareImage("1", fsave);
                } else {
                    SavedImageViewActivity.this.saveImage("1");
                }
            }
        });
    }

    @Override
    @SuppressLint("ResourceType")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 can end quietly; any other request code falls through to the alert.
        if (requestCode == 1) {
            int result;
            try {
                // grantResults is empty when the request was interrupted; reading index 0 then
                // throws and the method returns without showing the alert.
                result = grantResults[0];
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // 0 is PackageManager.PERMISSION_GRANTED, so a granted request shows nothing.
            if (result == 0) {
                return;
            }
        }

        AlertDialog.Builder builder;
        // The Material alert dialog theme exists only from API 21, so older versions use the
        // default dialog style.
        if (Build.VERSION.SDK_INT >= 21) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle("Permission alert").setMessage("If you don't give permission you can't save or share it.").setPositiveButton("Give Permission", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // "Give Permission" sends the same request again with code 1, so its result comes
                // back into this method.
                requestStoragePermission();
            }
        }).setNegativeButton("Not now", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }
}
