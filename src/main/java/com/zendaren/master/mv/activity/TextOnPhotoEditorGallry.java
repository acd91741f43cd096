/*
 * Runs a photo-editing screen. It loads the picture named by the "imageUri" intent extra, turns it
 * upright from its EXIF tag and fits it to the display. The user can then layer text and image
 * stickers over it, restyle text, pick filters and frames, and save a snapshot of the composed
 * layout. Every tool tab goes through onClick, which first collapses open panels via hideallview,
 * then opens its own panel with slideUp and records in editMode which property the next palette
 * color changes; applyColor reads editMode and the shared shadow and stroke fields to restyle the
 * sticker selected in stickerView. Sticker pickers return a URL through onActivityResult, which
 * StickerDownloadTask fetches to a file before a delayed StickerLoadTask receives it, while filter
 * thumbnails flow through onImageMeasured, setupThumbnails and showThumbnails, and a tapped
 * thumbnail returns to onFilterSelected.
 */
package com.zendaren.master.mv.activity;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.gallery.Activity_Sticker_List_Inside;
import com.zendaren.master.mv.model.modelclass;
import com.zendaren.master.mv.utils.MyApplication;
import com.zendaren.master.mv.views.SeekbarDotted;
import com.zendaren.master.mv.views.ShapedDraweeView;
import com.zendaren.master.mv.views.TextViewCustom;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.xiaopo.flying.sticker.StickerView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.core.AdConfig;
import app.core.AdManagerActivity;
import app.core.AdsInitializer;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.BitmapFilter;
import app.core.BottomSheetDialog;
import app.core.BorderSeekListener;
import app.core.CategoryStore;
import app.core.ClickAnimator;
import app.core.ColorAdapter2;
import app.core.ColorBarSeekListener;
import app.core.DrawingCacheDisabler;
import app.core.DelayedImageLoader;
import app.core.StickerLoadTask;
import app.core.DeleteIconEvent;
import app.core.DrawableLoader;
import app.core.DrawableSticker;
import app.core.EditorCallbacks;
import app.core.EditorState;
import app.core.FlipIconEvent;
import app.core.FontAdapter2;
import app.core.SnapshotSetupTask;
import app.core.ScaleIconEvent;
import app.core.ScanCompletedListener;
import app.core.ShadowColorSeekListener;
import app.core.ShapeClickListener;
import app.core.ShapeTouchListener;
import app.core.StickerColorListener;
import app.core.TextStickerListener;
import app.core.StickerIcon;
import app.core.StickerOpacityListener;
import app.core.ItemClickListener;
import app.core.TextSpaceSeekListener;
import app.core.TextPaddingSeekListener;
import app.core.TextSizeSeekListener;
import app.core.TextSticker;
import app.core.TextViewClickListener;
import app.core.ThumbnailItem;
import app.core.TransparentSeekListener;

/**
 * The listener interfaces let the adapters and the seek-bar listener objects built in onCreate
 * call back into this activity; those objects are given this activity, so its many public fields
 * are visible to them as shared state.
 */
public class TextOnPhotoEditorGallry extends BaseActivity implements View.OnClickListener, FontAdapter2.FontListener, ColorAdapter2.ColorListener, EditorCallbacks,
        TextWatcher {
    static {
        // Loads the native library when the class is first initialised; if it cannot be found,
        // System.loadLibrary throws UnsatisfiedLinkError and the class fails before onCreate runs.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Tool tabs and bottom panels; the fifteen tab layouts listed in settab and resetAlpha are
     * dimmed together, and one is restored to full opacity to mark the active tool.
     */
    public LinearLayout filterLayout, frameLayout, colorLayout, backgroundLayout, textColorLayout, textStyleLayout, textAlignLayout, textShadowLayout, textBackgroundLayout, textureShaderLayout,
            addTextLayout, backLayout, textFullscreenLayout, textEditorLayout, stickerLayout, stickerInsideLayout,
            stickerLayerLayout, borderLayout, seekBarLayout, removeTextLayout,frameListLayout, patternListLayout;
    public HorizontalScrollView scrollView;
    public LinearLayout textScrollLayout;
    public ShapedDraweeView addImage, addLeftImage, addTopImage, addRightImage, addBottomImage;
    public ImageView downButton, backButton, blurImage, backgroundImage, stickerImage, blackBottomImage, blackRightImage, blackTopImage, blackLeftImage, noneButton;
    public SeekBar opacitySeekBar, borderSeekBar, colorSeekBar, transparentSeekBar, textSizeSeekBar, textPaddingSeekBar, textSpaceSeekBar;
    public SeekbarDotted shadowColorSeekBar;
    public ProgressBar stickerProgress;
    public File tempFile;
    public Button doneButton;

    /**
     * Cycles through 0, 1 and 2 in the llTextalign case: starting at 1, the first tap sets center
     * alignment and moves to 2, the second sets opposite and moves to 0, the third sets normal and
     * returns to 1.
     */
    public int alignIndex = 1;
    public TextViewCustom textOverlay;
    public ImageView textDoneButton;
    public RelativeLayout mainScreen,textViewLayout;
    public StickerView stickerView;
    public CardView textCard, screenCard,blackWhiteCard;
    public ColorSeekBar stickerColorSeekBar;
    public AutoCompleteTextView editText;
    public RecyclerView colorList, thumbnailList, shapeList, stickerList,textList,frameList,patternList,stickerThumbList,fontList;
    /**
     * Source bitmap for filtering, filled only by onImageMeasured; onFilterSelected scales it to
     * widthHolder[0] by heightHolder[0] before applying a filter, so filters cannot work before
     * that callback.
     */
    public Bitmap originalBitmap;
    /**
     * One-element arrays keep the references final while onImageMeasured overwrites the single
     * slot.
     */
    public final int[] heightHolder = new int[1];
    public final int[] widthHolder = new int[1];
    public CategoryStore categoryStore;
    /**
     * Set to true in the save-confirmation handler and never reset in this class.
     */
    public boolean saved = false;
    /**
     * Toggled by the textfullscreen tab: true means the next tap stretches textOverlay to fill its
     * parent, false means the next tap returns it to wrap-content and centres it.
     */
    public boolean layoutExpanded = true;


    /**
     * Chooses what applyColor changes: "T_color" text fill, "T_bgcolor" text background,
     * "T_shadowcolor" text shadow, "T_bcolor" text stroke, "layer" the full-size overlay image;
     * "action" and "T_tcolor" match no branch, so palette colors picked in those modes change
     * nothing on a selected sticker.
     */
    public String editMode = "action";
    public TextView shapeText;

    /**
     * Last palette color chosen; applyColorAlpha keeps its red, green and blue with a new alpha,
     * and setShadowOffset reapplies it unchanged.
     */
    public int currentColor = Color.BLACK;

    /**
     * Indexed by the position given to onFontSelected, and each entry is opened from the app's
     * assets as "fonts/" plus the name; a position past the end throws inside that method's try
     * and changes nothing.
     */
    public String[] fontNames = AppConfig.getInstance().fontNames;

    /**
     * Frame icons bound by ShapeAdapter in mode 2; each tap passes the resource id and its
     * position to ShapeClickListener.
     */
    public int[] shapeIcons = new int[]{
            R.mipmap.ic_trans, R.drawable.ic_f1, R.drawable.ic_f3, R.drawable.ic_f4, R.drawable.ic_f5,
            R.drawable.ic_f6, R.drawable.ic_f7, R.drawable.ic_f8, R.drawable.ic_f2
    };
    /**
     * Pattern icons bound by ShapeAdapter in mode 3 and passed on tap together with their
     * position.
     */
    public int[] patternIcons = new int[]{
            R.mipmap.ic_trans, R.drawable.p11, R.drawable.p13, R.drawable.p14, R.drawable.p15,
            R.drawable.p16, R.drawable.p17, R.drawable.p18, R.drawable.p19, R.drawable.p20,
            R.drawable.p21, R.drawable.p23, R.drawable.p24, R.drawable.p25, R.drawable.p26,
            R.drawable.p27, R.drawable.p28, R.drawable.p29, R.drawable.p30, R.drawable.p1,
            R.drawable.p3, R.drawable.p4, R.drawable.p5, R.drawable.p6, R.drawable.p7,
            R.drawable.p8, R.drawable.p9, R.drawable.p10
    };
    /**
     * Preset lines listed in textList through TextListAdapter; tapping one hands its full text,
     * quotation marks included, to ItemClickListener.
     */
    public String[] quotes = new String[]{
            "\"Strive not to be a success, but rather to be of value.\"",
            "\"The two most important days in your life are the day you are born and the day you find out why.\"",
            "\"Believe you can and you’re halfway there.\"",
            "\"Our lives begin to end the day we become silent about things that matter.\"",
            "\"Your time is limited, so don’t waste it living someone else’s life.\"",
            "\"It’s not the years in your life that count. It’s the life in your years.\"",
            "\"Ask and it will be given to you; search, and you will find; knock and the door will be opened for you.\"",
            "\"We are what our thoughts have made us; so take care about what you think. Words are secondary. Thoughts live; they travel far.\"",
            "\"Arise, Awake and Stop not until the goal is reached.\"",
            "\"A man is born alone and dies alone, and he experiences the good and bad consequences of his karma alone, and he goes alone to hell or the Supreme abode.\"",
            "\"One individual may die for an idea, but that idea will, after his death, incarnate itself in a thousand lives.\"",
            "\"Life is lived on its own. Other’s shoulders are used only at the time of the funeral.\""
    };

    public ArrayList<String> thumbnailItems = new ArrayList<>();

    /**
     * Parsed from the intent in onCreate and reused by onFilterSelected to reload the unfiltered
     * picture at position 0, so it has to stay readable for the activity's lifetime.
     */
    public Uri imageUri;

    public FontAdapter2 thumbnailAdapter;

    /**
     * Created lazily by showSelectObjectToast the first time it is needed.
     */
    public Toast toast;
    public Shader textShader;
    /**
     * Opacity for the tabs that settab does not mark; the active tab is set back to 1.
     */
    public float dimAlpha = .4f;
    /**
     * Width applied together with every border color in the "T_bcolor" branch of applyColor.
     */
    public float strokeWidth = 1.5f;
    /**
     * Shown on textOverlay and the edit box at start; a quote returned with request code 33
     * replaces it, and llremovetext resets the overlay to whatever it holds then.
     */
    public String defaultText = "Type here";
    /**
     * Written on StickerDownloadTask's background thread and read in its onPostExecute on the main
     * thread; every download uses the same file name, so a new sticker overwrites the previous
     * file.
     */
    public File sentFile;



    /**
     * Adds a new placeholder text sticker, swaps the bottom bar to the text tools and opens the
     * text editor panel by simulating a tap on the add-text tab, which runs through onClick.
     */
    @SuppressLint("WrongConstant")
    public void addText() {
        TextSticker sticker = new TextSticker(this);
        // The same string is compared in onClick: lltexteditor adds no new sticker while the
        // current one still shows it, and llAddText checks whether the edit box still holds it.
        sticker.text = "Double tap" + "\n" + "To add text !";
        sticker.textPaint.setColor(Color.WHITE);
        sticker.alignment = Layout.Alignment.ALIGN_CENTER;
        sticker.setMaxTextSize(20.0f);
        sticker.resizeText();
        this.textOverlay.setText("");
        this.stickerView.addSticker(sticker);
        // The save button is hidden while text tools are shown; imgtextdone and onBackPressed
        // restore it and hide textViewLayout again.
        this.textViewLayout.setVisibility(View.VISIBLE);
        this.doneButton.setVisibility(View.GONE);
        crossfade(this.scrollView, this.textScrollLayout);
        // performClick runs onClick synchronously for the add-text tab, which first collapses open
        // panels and then toggles textCard, so the edit panel opens if it was closed.
        this.addTextLayout.performClick();

        // This activity watches the edit box, so replacing its text here also triggers
        // onTextChanged, which writes "Hello!" into whatever sticker is current.
        if (this.editText.getText().toString().equals("Double tap" + "\n" + "To add text !")) {
            this.editText.setText("Hello!");
        }

    }

    /**
     * Decodes the picture behind the URI, turns it upright from its EXIF orientation and scales it
     * to fit the display while keeping its aspect ratio; any exception or OutOfMemoryError yields
     * null, which callers pass straight to setImageBitmap, clearing the view.
     */
    private Bitmap loadCorrectedBitmap(Uri cameraUri) {
        try {
            Bitmap originalBm = MediaStore.Images.Media.getBitmap(getContentResolver(), cameraUri);
            if (originalBm == null) return null;

            // 1. Read EXIF
            int orientation = ExifInterface.ORIENTATION_NORMAL;
            // If the path cannot be resolved, building the ExifInterface fails and the image is
            // shown as stored.
            try {
                String path     = getRealPathFromUri(cameraUri);
                ExifInterface exif = new ExifInterface(path);
                orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
            } catch (Exception exifEx) {
                exifEx.printStackTrace();
            }

            // 2. Build rotation matrix
            int rotationDegrees = 0;
            // Only the three plain rotations are honoured; mirrored or transposed orientation
            // values fall to the default and leave the bitmap unrotated.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:  rotationDegrees = 90;  break;
                case ExifInterface.ORIENTATION_ROTATE_180: rotationDegrees = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_270: rotationDegrees = 270; break;
                default: rotationDegrees = 0; break;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);

            // 3. Create upright bitmap
            Bitmap correctedBm = Bitmap.createBitmap(
                    originalBm, 0, 0,
                    originalBm.getWidth(), originalBm.getHeight(),
                    matrix, true);

            // 4. Scale to fit display width/height
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenW = dm.widthPixels;
            int screenH = dm.heightPixels;
            // Fits the bitmap inside the display. A 4000x3000 image (aspect 1.333) on a 1080x1920
            // screen (ratio 0.5625) takes the else branch, so the height becomes 1080 / 1.333 =
            // 810, giving 1080x810. A 1000x3000 image (aspect 0.333) takes the first branch, so
            // the width becomes 1920 x 0.333 = 640, giving 640x1920. Smaller images are scaled up
            // the same way.
            if (screenH > 0 && screenW > 0) {
                float aspect = (float) correctedBm.getWidth() / correctedBm.getHeight();
                if (screenW / (float) screenH > aspect) {
                    screenW = (int)(screenH * aspect);
                } else {
                    screenH = (int)(screenW / aspect);
                }
                correctedBm = Bitmap.createScaledBitmap(correctedBm, screenW, screenH, true);
            }
            return correctedBm;

        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the composed layout to external storage and, in the rewarded ad callback's
     * onComplete, opens the saved-image screen and closes this one; the progress bar shown here is
     * hidden when the write succeeds or fails.
     */
    @SuppressLint("WrongConstant")
    public void saveImage() {
        stickerView.invalidate();
        stickerProgress.setVisibility(View.VISIBLE);
        // 0 is PackageManager.PERMISSION_GRANTED. Without the permission, a request is made only
        // on API 23 and later, and onRequestPermissionsResult handles the answer.
        if ((checkCallingOrSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)!=0)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
            }

        } else {
            Date now= new Date();
            // Timestamp to the second, so saves in different seconds get distinct file names; two
            // saves within one second target the same file, and the second replaces the first.
            SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyyMMdd_HHmmss");
            String i=simpleDateFormat.format(now);
            try {
                mainScreen.setDrawingCacheEnabled(true);
                // Takes a bitmap from mainScreen's drawing cache before the cache is switched off
                // again; if getDrawingCache returns null, createBitmap throws and the catch below
                // hides the progress bar and shows the failure toast.
                Bitmap bm=Bitmap.createBitmap(mainScreen.getDrawingCache());
                mainScreen.setDrawingCacheEnabled(false);
                String root= Environment.getExternalStorageDirectory().toString()+ "/MagicallyMaster/PhotoEditor/";
                File myDir= new File(root);
                // The result of mkdirs is not checked; a folder that cannot be created surfaces as
                // an exception from FileOutputStream and lands in the same catch.
                myDir.mkdirs();
                final File file= new File(myDir,"Textonphoto"+i+".jpg");
                FileOutputStream out = new FileOutputStream(file);
                // The stream is flushed and closed before the media scan, so the scanner sees the
                // complete file.
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                // Asks the media scanner to index the new file so gallery apps can list it; the
                // completion listener does nothing.
                MediaScannerConnection.scanFile(this,new String[]{file.toString()},null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String str, Uri uri) {
                    }
                });
                StringBuilder stringBuilder= new StringBuilder();
                stringBuilder.append("Download Completed at ");
                stringBuilder.append(root);

                stickerProgress.setVisibility(View.GONE);



                // Navigation happens only inside onComplete, so this screen stays open until the
                // ad callback fires.
                AdManagerActivity.getInstance().showRewardedAd(this, new AdManagerActivity.AdCallback() {
                    @Override
                    public void onComplete() {
                        AdConfig.countDownTimer.start();
                        startActivity(new Intent(TextOnPhotoEditorGallry.this,Activity_Image_SavedView.class));
                        finish();
                    }
                });
            } catch (Exception e) {
                // Any failure in the block hides the progress bar and tells the user, and the ad
                // and navigation are skipped.
                e.printStackTrace();
                stickerProgress.setVisibility(View.GONE);
                Toast.makeText(this, "Could not save the image", Toast.LENGTH_SHORT).show();
            }

            }

    }

    /**
     * Answers the request made in saveImage with code 1: a grant calls saveImage again, which now
     * passes the check and writes the file; a denial, or an empty result array from an interrupted
     * request, hides the progress bar that saveImage left showing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                saveImage();
            } else {
                stickerProgress.setVisibility(View.GONE);
                Toast.makeText(this, "Storage permission is needed to save the image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets up the horizontal filter strip (orientation 0) and posts SnapshotSetupTask to the main
     * thread with the measured bitmap; the strip gets its adapter only when showThumbnails is
     * called with the items.
     */
    @SuppressLint("WrongConstant")
    public void setupThumbnails() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, 0, false);
        this.thumbnailList.setLayoutManager(linearLayoutManager1);
        this.thumbnailList.setHasFixedSize(true);
        Application application = getApplication();


        new Handler().post(new SnapshotSetupTask(this, application, originalBitmap));

    }

    /**
     * Applies one color according to editMode. Text modes ignore a selected sticker that is not a
     * TextSticker; "layer" colors the full-size stickerImage whether or not a sticker is selected;
     * with nothing selected, every other mode shows the "Please select object" toast. Exceptions
     * are logged and swallowed.
     */
    @SuppressLint("WrongConstant")
    public void applyColor(int colorCode) {
        try {
            if (this.stickerView.getCurrentSticker() != null) {
                // Zero is GradientDrawable.RECTANGLE, the shape used for the text background
                // below.
                int i = 0;
                if (this.editMode.equals("T_color")) {
                    if (!(this.stickerView.getCurrentSticker() instanceof TextSticker)) {
                        return;
                    }
                    TextSticker stickerView2 = (TextSticker) this.stickerView.getCurrentSticker();
                    stickerView2.textPaint.setColor(colorCode);
                    stickerView2.resizeText();
                    this.stickerView.invalidate();
                    return;
                } else if (this.editMode.equals("T_bgcolor")) {
                    if (!(this.stickerView.getCurrentSticker() instanceof TextSticker)) {
                        return;
                    }
                    TextSticker stickerText = (TextSticker) this.stickerView.getCurrentSticker();
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(i);
                    gradientDrawable.setColor(colorCode);
                    // The background takes the sticker's width and height as measured now, so it
                    // covers the text area at its current size.
                    gradientDrawable.setSize(stickerText.getWidth(), stickerText.getHeight());
                    stickerText.setBackground(gradientDrawable, colorCode);
                    this.stickerView.invalidate();
                    return;
                } else {
                    if (!this.editMode.equals("layer")) {
                        if (this.editMode.equals("T_shadowcolor")) {
                            if (!(this.stickerView.getCurrentSticker() instanceof TextSticker)) {
                                return;
                            }
                            TextSticker stickerText2 = (TextSticker) this.stickerView.getCurrentSticker();
                            // The shadow uses the shared radius and offsets, so setShadowOffset
                            // can change dx and dy and come back here to redraw with currentColor.
                            stickerText2.setShadow(this.shadowRadius, this.shadowDx, this.shadowDy, colorCode);
                            stickerText2.resizeText();
                            this.stickerView.invalidate();
                        } else if (this.editMode.equals("T_bcolor")) {
                            if (!(this.stickerView.getCurrentSticker() instanceof TextSticker)) {
                                return;
                            }
                            TextSticker stickerTextt = (TextSticker) this.stickerView.getCurrentSticker();
                            stickerTextt.strokePaint.setColor(colorCode);
                            // The first border color also switches the outline on, and strokeWidth
                            // is applied again on every call.
                            stickerTextt.strokeEnabled = true;
                            stickerTextt.strokePaint.setStrokeWidth(this.strokeWidth);
                            stickerTextt.resizeText();
                            this.stickerView.invalidate();
                        }
                        // Any other mode with a sticker selected, such as "action" or "T_tcolor",
                        // stops here without a change.
                        return;
                    }
                }
                // Reached only in "layer" mode with a sticker selected: the overlay image is
                // stretched to MATCH_PARENT (-1) both ways and filled with the color.
                this.stickerImage.setVisibility(View.VISIBLE);
                this.stickerImage.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                this.stickerImage.setBackgroundColor(colorCode);
            } else if (this.editMode.equals("layer")) {
                this.stickerImage.setVisibility(View.VISIBLE);
                this.stickerImage.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                this.stickerImage.setBackgroundColor(colorCode);
            } else {
                showSelectObjectToast();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each back press closes one level: the first visible panel in the order below slides away;
     * otherwise the text toolbar is swapped back for the main toolbar; only with nothing open does
     * the exit dialog appear. super.onBackPressed is not called here, so leaving goes through that
     * dialog.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {
        resetAlpha();
        downButton.setVisibility(View.GONE);
        // Hides the soft keyboard for the edit box on every back press; "input_method" is
        // Context.INPUT_METHOD_SERVICE.
        try {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A visibility of 0 is View.VISIBLE. slideDown leaves a view visible until its animation
        // ends, so a quick second press can select the same panel again.
        if (this.seekBarLayout.getVisibility() == 0) {
            slideDown(this.seekBarLayout);
        } else if (colorLayout.getVisibility() == 0){
            slideDown(colorLayout);
        }else if (patternListLayout.getVisibility() == 0){
            slideDown(patternListLayout);
        } else if (blackWhiteCard.getVisibility() == 0) {
            slideDown(blackWhiteCard);
        }else if (textList.getVisibility() == 0) {
            slideDown(textList);
        }else if (frameListLayout.getVisibility() == 0) {
            slideDown(frameListLayout);
        } else if (stickerList.getVisibility() == 0) {
            slideDown(stickerList);
        } else if (textCard.getVisibility() == 0) {
            slideDown(textCard);
        } else if (thumbnailList.getVisibility() == 0) {
            slideDown(thumbnailList);
        } else if (stickerThumbList.getVisibility() == 0) {
            slideDown(stickerThumbList);
        } else if (this.fontList.getVisibility() == 0) {
            slideDown(fontList);
        } else if (this.shapeList.getVisibility() == 0) {
            slideDown(shapeList);
        }else if (this.textScrollLayout.getVisibility() == 0) {
            crossfade(textScrollLayout, scrollView);
            textViewLayout.setVisibility(View.GONE);
            doneButton.setVisibility(View.VISIBLE);
        }  else {
                Integer bannerPos = AdConfig.bannerAdStatus;
                // Exit confirmation: "yes" opens the main activity and finishes this one, dropping
                // unsaved edits; "no" only closes the dialog.
                View promptsView = getLayoutInflater().inflate(R.layout.main_dialog_all, null);
                final BottomSheetDialog dialog = new BottomSheetDialog(TextOnPhotoEditorGallry.this, R.style.MyBottomSheetDialogTheme);
                dialog.setContentView(promptsView);
                TextView msg = (TextView) dialog.findViewById(R.id.msg);
                TextView header_text = (TextView) dialog.findViewById(R.id.header_text);
                Button no = (Button) dialog.findViewById(R.id.no);
                Button yes = (Button) dialog.findViewById(R.id.yes);
                header_text.setText("Exit ?");
                msg.setText("Unsaved work ?" + "\n" + "Do you want to leave ?");
                ClickAnimator.attach(yes).setScale(1,8).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(TextOnPhotoEditorGallry.this, Activity_Master_Main.class);
                        startActivity(intent);
                        finish();
                    }
                });

                ClickAnimator.attach(no).setScale(1, 8).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        }

    /**
     * Shows the picture through the chosen filter. Position 0 reloads the unfiltered, upright
     * image from imageUri; any later position filters a copy of originalBitmap scaled to
     * widthHolder[0] x heightHolder[0], so onImageMeasured must have run first.
     */
    @Override
    public void onFilterSelected(BitmapFilter bitmapFilter, int swipePosition) {
        // Both the bitmap and the resource are cleared first, so if the filter or the reload
        // throws, the view is left empty rather than showing the previous result.
        backgroundImage.setImageBitmap(null);
        backgroundImage.setImageResource(0);
        if (swipePosition > 0) {
            backgroundImage.setImageBitmap(bitmapFilter.apply(Bitmap.createScaledBitmap(originalBitmap, widthHolder[0], heightHolder[0], false)));
        } else {
            backgroundImage.setImageBitmap(loadCorrectedBitmap(imageUri));
        }
    }

    /**
     * Central click handler for every view given this activity as listener in onCreate. It first
     * hides the four seek bars that only some tabs use and collapses open panels through
     * hideallview, then each case shows what its tab needs. Tabs that open the color panel record
     * editMode so later palette choices reach the right property.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {

        colorSeekBar.setVisibility(View.GONE);
        shadowColorSeekBar.setVisibility(View.GONE);
        borderSeekBar.setVisibility(View.GONE);
        textPaddingSeekBar.setVisibility(View.GONE);

        hideallview(view);

        // A saturation of 0 makes the color matrix a grayscale filter, applied to whichever side
        // image one of the four black-side buttons reveals.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);

        switch (view.getId()) {
            // Each of these four cases shows exactly one side image in grayscale and hides the
            // other three; imgnon hides all four.
            case R.id.imgblackbottom:
                this.addLeftImage.setVisibility(View.GONE);
                this.addTopImage.setVisibility(View.GONE);
                this.addRightImage.setVisibility(View.GONE);
                addBottomImage.setVisibility(View.VISIBLE);
                addBottomImage.setColorFilter(colorMatrixColorFilter);
                return;
            case R.id.imgblackleft:
                this.addBottomImage.setVisibility(View.GONE);
                this.addTopImage.setVisibility(View.GONE);
                this.addRightImage.setVisibility(View.GONE);
                addLeftImage.setVisibility(View.VISIBLE);
                addLeftImage.setColorFilter(colorMatrixColorFilter);
                return;
            case R.id.imgblackright:
                addBottomImage.setVisibility(View.GONE);
                this.addLeftImage.setVisibility(View.GONE);
                addTopImage.setVisibility(View.GONE);
                addRightImage.setVisibility(View.VISIBLE);
                addRightImage.setColorFilter(colorMatrixColorFilter);
                return;
            case R.id.imgblacktop:
                addBottomImage.setVisibility(View.GONE);
                addLeftImage.setVisibility(View.GONE);
                addRightImage.setVisibility(View.GONE);
                addTopImage.setVisibility(View.VISIBLE);
                addTopImage.setColorFilter(colorMatrixColorFilter);
                return;
            case R.id.imgdown:
                onBackPressed();
                return;
            case R.id.llback:
                onBackPressed();
                return;
            // Save flow: the confirmation's "yes" locks the sticker view, stores a capture of
            // screenCard in EditorState, then calls saveImage, which captures mainScreen
            // separately for the file.
            case R.id.imgdone:
                View promptsView = getLayoutInflater().inflate(R.layout.main_dialog_all, null);
                final BottomSheetDialog dialog = new BottomSheetDialog(TextOnPhotoEditorGallry.this, R.style.MyBottomSheetDialogTheme);
                dialog.setContentView(promptsView);
                TextView header_text = (TextView) dialog.findViewById(R.id.header_text);
                TextView msg = (TextView) dialog.findViewById(R.id.msg);
                Button no = (Button) dialog.findViewById(R.id.no);
                Button yes = (Button) dialog.findViewById(R.id.yes);
                header_text.setText("Save Picture ?");
                msg.setText("Are you sure" + "\n" + "you want save this picture ?");
                ClickAnimator.attach(yes).setScale(1,8).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // onResume sets locked back to false when the user returns to this screen.
                        stickerView.locked = true;
                        stickerView.invalidate();
                        stickerView.invalidate();
                        // requireNonNull throws NullPointerException here if there is no
                        // EditorState instance, before any capture is made.
                        Objects.requireNonNull(EditorState.getInstance());
                        stickerView.locked = true;
                        stickerView.invalidate();
                        screenCard.setDrawingCacheEnabled(true);
                        EditorState.getInstance().editedBitmap = Bitmap.createBitmap(screenCard.getDrawingCache());
                        if (!saved) {
                            saved = true;
                        }
                        saveImage();
                        dialog.dismiss();

                    }
                });

                ClickAnimator.attach(no).setScale(1,8).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog.cancel();
                    }
                });
                dialog.show();
                return;
            case R.id.imgnon:
                this.addLeftImage.setVisibility(View.GONE);
                this.addTopImage.setVisibility(View.GONE);
                this.addRightImage.setVisibility(View.GONE);
                addBottomImage.setVisibility(View.GONE);
                return;
            // Finishes plain-text editing: returns to the main toolbar, takes textOverlay's
            // drawing cache (enabled in onCreate) and adds it as an image sticker;
            // DrawingCacheDisabler runs one second later on the main thread.
            case R.id.imgtextdone:
                crossfade(this.textScrollLayout, this.scrollView);
                this.textViewLayout.setVisibility(View.GONE);
                this.doneButton.setVisibility(View.VISIBLE);
                Bitmap bitmap = null;
                try {
                    this.textOverlay.setDrawingCacheEnabled(true);
                    Bitmap drawingCache = Bitmap.createBitmap(this.textOverlay.getDrawingCache());
                    if (drawingCache != null) {
                        bitmap = drawingCache;
                    }
                    new Handler().postDelayed(new DrawingCacheDisabler(this), 1000);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // If the capture threw, bitmap is still null and the sticker is built around a
                // BitmapDrawable with no bitmap.
                this.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));
                return;

            // Opens or closes the text panel. With the placeholder in the edit box, it becomes
            // "Hello!" (pushed into the current sticker by onTextChanged) and a selected text
            // sticker gets a fully transparent background; otherwise the edit box is loaded with
            // the selected text sticker's text.
            case R.id.llAddText:
                settab(addTextLayout);
                textOverlay.setVisibility(View.VISIBLE);
                if (editText.getText().toString().equals("Double tap" + "\n" + "To add text !")) {
                    editText.setText("Hello!");
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                        GradientDrawable gd = new GradientDrawable();
                        gd.setShape(GradientDrawable.RECTANGLE);
                        gd.setColor(Color.parseColor("#00000000"));
                        gd.setSize(sticker.getWidth(), sticker.getHeight());
                        sticker.setBackground(gd, Color.parseColor("#00000000"));
                        stickerView.invalidate();
                    }
                } else {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                        editText.setText(sticker.text);

                    }

                }
                editText.setFocusable(true);
                // hideallview has already started sliding an open textCard down, but it stays
                // VISIBLE until that animation ends, so this check sees it as open and slides it
                // down again; a closed card slides up.
                if (this.textCard.getVisibility() != View.VISIBLE) {
                    slideUp(textCard);
                }else {
                    slideDown(textCard);
                }
                return;
            // For this tab and the other color tabs, hideallview hides colorLayout at once instead
            // of animating it, so the check here always finds it hidden and opens it; repeated
            // taps keep the panel open and only change editMode.
            case R.id.llTextColor:
                settab(textColorLayout);
                this.colorSeekBar.setVisibility(View.VISIBLE);
                if (this.colorLayout.getVisibility() != 0) {
                    slideUp(colorLayout);
                } else {
                    slideDown(colorLayout);
                }
                this.editMode = "T_color";
                return;
            // Cycles the selected sticker's alignment in the order traced at alignIndex.
            // alignIndex advances before the cast, so if the selected sticker is not a
            // TextSticker, the index still moves on while the thrown exception is caught and
            // nothing is redrawn.
            case R.id.llTextalign:
                try {
                    if (this.stickerView.getCurrentSticker() != null) {
                        // resetAlpha is used because this tab opens no panel to mark.
                        resetAlpha();
                        if (this.alignIndex == 0) {
                            this.alignIndex = 1;
                            TextSticker stickerText = (TextSticker) this.stickerView.getCurrentSticker();
                            stickerText.alignment = Layout.Alignment.ALIGN_NORMAL;
                            stickerText.resizeText();
                            this.stickerView.invalidate();
                        } else if (this.alignIndex == 1) {
                            this.alignIndex = 2;
                            TextSticker stickerText2 = (TextSticker) this.stickerView.getCurrentSticker();
                            stickerText2.alignment = Layout.Alignment.ALIGN_CENTER;
                            stickerText2.resizeText();
                            this.stickerView.invalidate();
                        } else if (this.alignIndex == 2) {
                            this.alignIndex = 0;
                            TextSticker stickerText3 = (TextSticker) this.stickerView.getCurrentSticker();
                            stickerText3.alignment = Layout.Alignment.ALIGN_OPPOSITE;
                            stickerText3.resizeText();
                            this.stickerView.invalidate();
                        }
                        return;
                    }
                    showSelectObjectToast();
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case R.id.llTextbackground:
                settab(textBackgroundLayout);

                this.textPaddingSeekBar.setVisibility(View.GONE);
                this.colorSeekBar.setVisibility(View.VISIBLE);
                if (this.colorLayout.getVisibility() != 0) {
                    slideUp(colorLayout);
                } else {
                    slideDown(colorLayout);
                }
                this.editMode = "T_bgcolor";
                return;
            case R.id.llTextshadow:
                settab(textShadowLayout);

                this.shadowColorSeekBar.setVisibility(View.VISIBLE);
                if (this.colorLayout.getVisibility() != 0) {
                    slideUp(colorLayout);
                } else {
                    slideDown(colorLayout);
                }
                this.editMode = "T_shadowcolor";
                return;
            case R.id.llTextstyle:
                settab(textStyleLayout);

                if (this.fontList.getVisibility() != 0) {
                    slideUp(this.fontList);
                    return;
                } else {
                    slideDown(this.fontList);
                    return;
                }
            case R.id.llborder:
                settab(borderLayout);

                this.borderSeekBar.setVisibility(View.VISIBLE);
                if (this.colorLayout.getVisibility() != 0) {
                    slideUp(colorLayout);
                } else {
                    slideDown(colorLayout);
                }
                this.editMode = "T_bcolor";
                return;
            // Opens or closes the pattern list and sets "T_tcolor", which applyColor ignores, so
            // palette colors have no effect while this tab is active.
            case R.id.lltextureshader:
                settab(textureShaderLayout);

                if (this.patternListLayout.getVisibility() != 0) {
                    slideUp(this.patternListLayout);
                } else {
                    slideDown(this.patternListLayout);
                }
                this.editMode = "T_tcolor";
                return;
            // hideallview has started sliding an open thumbnail list down, so this check still
            // sees it as visible and closes it; a closed list is opened.
            case R.id.llFilter:
                settab(filterLayout);

                if (this.thumbnailList.getVisibility() != 0) {
                    slideUp(this.thumbnailList);
                    return;
                } else {
                    slideDown(this.thumbnailList);
                    return;
                }
            case R.id.llframe:
                settab(frameLayout);
                if (this.frameListLayout.getVisibility() != 0) {
                    slideUp(this.frameListLayout);
                    return;
                } else {
                    slideDown(this.frameListLayout);
                    return;
                }
            // Both sticker tabs launch a picker with request code 99; onActivityResult starts
            // StickerDownloadTask with the returned "stickerurl".
            case R.id.llsticker:
                settab(stickerLayout);

                startActivityForResult(new Intent(this, Activity_Sticker_List.class), 99);
                return;
            case R.id.llsticker1:
                settab(stickerInsideLayout);

                startActivityForResult(new Intent(this, Activity_Sticker_List_Inside.class), 99);
                return;
            // The layer tab is not exempt in hideallview, so an open color panel is slid down
            // there and, still VISIBLE, slid down again here; unlike the text color tabs, this tab
            // toggles the panel.
            case R.id.llstickerlayer:
                settab(stickerLayerLayout);

                colorSeekBar.setVisibility(View.VISIBLE);
                if (colorLayout.getVisibility() != 0) {
                    slideUp(colorLayout);
                } else {
                    slideDown(colorLayout);
                }
                this.editMode = "layer";
                return;
            // Adds a new text sticker unless the selected one is a TextSticker still showing the
            // placeholder. With nothing selected, the cast of null succeeds and reading text
            // throws NullPointerException; an image sticker makes the cast throw; both land in the
            // catch, which calls addText.
            case R.id.lltexteditor:
                try {
                    TextSticker textStickerView = (TextSticker) this.stickerView.getCurrentSticker();
                    if (!textStickerView.text.equals("Double tap" + "\n" + "To add text !")) {
                        addText();
                        return;
                    }
                    return;
                } catch (Exception e4) {
                    addText();
                    e4.printStackTrace();
                    return;
                }
            // Hides the plain overlay text and resets it to defaultText, leaving stickers
            // untouched.
            case R.id.llremovetext:
                this.textOverlay.setText(defaultText);
                this.textOverlay.setVisibility(View.GONE);
                return;
            // Toggles the overlay between filling its parent (-1, MATCH_PARENT) and wrapping its
            // content (-2) centred in textViewLayout; gravity 17 is Gravity.CENTER.
            case R.id.textfullscreen:
                resetAlpha();
                if (layoutExpanded) {
                    layoutExpanded = false;
                    textOverlay.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                    return;
                } else {
                    layoutExpanded = true;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                    textViewLayout.setGravity(17);
                    textOverlay.setLayoutParams(params);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Builds the screen: optional banner, view binding, listener wiring, picture loading, the
     * font, quote, frame, pattern and color lists, sticker handles, and saved text categories. The
     * intent must carry an "imageUri" string extra; without it Uri.parse receives null and throws.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_camera_preview);

        Integer bannerPos = AdConfig.bannerAdStatus;
        // A bannerAdStatus of 1 adds a banner to banner_container; any other value hides the
        // bottom ad area.
        if(bannerPos.equals(1)){
            RelativeLayout adtext = (RelativeLayout) findViewById(R.id.adtext);
            LinearLayout banner = (LinearLayout) findViewById(R.id.banner_container);
            banner.addView(AdManagerActivity.getInstance().createBannerAd(TextOnPhotoEditorGallry.this,adtext));
        }else {
            RelativeLayout ll_ad_bootom = (RelativeLayout) findViewById(R.id.ll_ad_bootom);
            ll_ad_bootom.setVisibility(View.GONE);
        }

        stickerProgress=(ProgressBar)findViewById(R.id.pg_stiker);
        screenCard =(CardView)findViewById(R.id.cardScreen);
        blackWhiteCard = (CardView)findViewById(R.id.Cardbw);
        backgroundImage = (ImageView) findViewById(R.id.imgBg);
        textOverlay = (TextViewCustom) findViewById(R.id.tvText);
        doneButton = (Button) findViewById(R.id.imgdone);
        backgroundLayout = (LinearLayout) findViewById(R.id.llbackground);
        textColorLayout = (LinearLayout) findViewById(R.id.llTextColor);
        textStyleLayout = (LinearLayout) findViewById(R.id.llTextstyle);
        textAlignLayout = (LinearLayout) findViewById(R.id.llTextalign);
        textShadowLayout = (LinearLayout) findViewById(R.id.llTextshadow);
        textFullscreenLayout = (LinearLayout) findViewById(R.id.textfullscreen);
        textEditorLayout = (LinearLayout) findViewById(R.id.lltexteditor);
        shapeText = (TextView) findViewById(R.id.tvShape);
        stickerImage = (ImageView) findViewById(R.id.imgSticker);
        textBackgroundLayout = (LinearLayout) findViewById(R.id.llTextbackground);
        stickerLayout = (LinearLayout) findViewById(R.id.llsticker);
        stickerInsideLayout = (LinearLayout) findViewById(R.id.llsticker1);
        filterLayout = (LinearLayout) findViewById(R.id.llFilter);
        stickerLayerLayout = (LinearLayout) findViewById(R.id.llstickerlayer);
        borderLayout = (LinearLayout) findViewById(R.id.llborder);
        textureShaderLayout = (LinearLayout) findViewById(R.id.lltextureshader);
        addTextLayout = (LinearLayout) findViewById(R.id.llAddText);
        backLayout = (LinearLayout) findViewById(R.id.llback);
        frameLayout = (LinearLayout) findViewById(R.id.llframe);
        frameListLayout = (LinearLayout)findViewById(R.id.llframelist);
        patternListLayout =(LinearLayout)findViewById(R.id.llpatternlist);
        colorLayout = (LinearLayout) findViewById(R.id.Llcolor);
        removeTextLayout =(LinearLayout)findViewById(R.id.llremovetext);
        blackLeftImage = (ImageView) findViewById(R.id.imgblackleft);
        blackRightImage = (ImageView) findViewById(R.id.imgblackright);
        noneButton = (ImageView) findViewById(R.id.imgnon);
        blackBottomImage = (ImageView) findViewById(R.id.imgblackbottom);
        blackTopImage = (ImageView) findViewById(R.id.imgblacktop);
        addBottomImage = (ShapedDraweeView) findViewById(R.id.imgaddb);
        addLeftImage = (ShapedDraweeView) findViewById(R.id.imgaddl);
        addTopImage = (ShapedDraweeView) findViewById(R.id.imgaddt);
        addRightImage = (ShapedDraweeView) findViewById(R.id.imgaddr);
        addImage = (ShapedDraweeView) findViewById(R.id.imgadd);

        blurImage = (ImageView) findViewById(R.id.imgBgblur);
        this.mainScreen = (RelativeLayout) findViewById(R.id.rlmainscreen);
        this.scrollView = (HorizontalScrollView) findViewById(R.id.scrollView);
        this.textScrollLayout = (LinearLayout) findViewById(R.id.txtscrollView);
        this.fontList = (RecyclerView) findViewById(R.id.RvFontlist);
        this.shapeList = (RecyclerView) findViewById(R.id.Rvshapelist);
        this.stickerThumbList = (RecyclerView) findViewById(R.id.Rvstickerlist);
        this.thumbnailList = (RecyclerView) findViewById(R.id.Rvthumbnails);
        this.stickerList = (RecyclerView) findViewById(R.id.Rvsticker_list);
        textList = (RecyclerView) findViewById(R.id.Rvtext_list);
        frameList = (RecyclerView) findViewById(R.id.RvFramlist);
        patternList = (RecyclerView) findViewById(R.id.RvPatternlist);
        this.textViewLayout = (RelativeLayout) findViewById(R.id.Rltextview);
        textCard = (CardView) findViewById(R.id.Cardtext);
        this.editText = (AutoCompleteTextView) findViewById(R.id.edttext);
        this.stickerView = (StickerView) findViewById(R.id.sticker_view);
        this.colorList = (RecyclerView) findViewById(R.id.Rvcolorlist);
        this.colorSeekBar = (SeekBar) findViewById(R.id.seekBarColorPicker);
        this.shadowColorSeekBar = (SeekbarDotted) findViewById(R.id.seekBarshadowcolor);
        this.borderSeekBar = (SeekBar) findViewById(R.id.borderSeekbar);
        this.opacitySeekBar = (SeekBar) findViewById(R.id.sbOpacitybar);
        this.seekBarLayout = (LinearLayout) findViewById(R.id.llseekbar);
        this.transparentSeekBar = (SeekBar) findViewById(R.id.seekBartransparent);
        this.stickerColorSeekBar = (ColorSeekBar) findViewById(R.id.seekBarstickercolor);
        this.textSizeSeekBar = (SeekBar) findViewById(R.id.seekbartextsize);
        this.textPaddingSeekBar = (SeekBar) findViewById(R.id.seekbartextpadding);
        this.textSpaceSeekBar = (SeekBar) findViewById(R.id.seekbartextspace);
        this.textDoneButton = findViewById(R.id.imgtextdone);
        ImageView tempImageView = (ImageView) findViewById(R.id.imgtemp);
        downButton = (ImageView) findViewById(R.id.imgdown);
        backButton = (ImageView) findViewById(R.id.Imgback);

        // Shows the bitmap held in EditorState first; the image decoded from imageUri further down
        // replaces it in the same method.
        try {
            Objects.requireNonNull(EditorState.getInstance());
            tempFile = null;
            Bitmap bitmap = EditorState.getInstance().editedBitmap;
            backgroundImage.setImageBitmap(bitmap);
        } catch (Exception e5) {
            e5.printStackTrace();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        AdsInitializer.init(getApplication());

        categoryStore = new CategoryStore();
        this.textOverlay.setText(this.defaultText);
        this.downButton.setOnClickListener(this);
        this.backgroundLayout.setOnClickListener(this);
        this.textColorLayout.setOnClickListener(this);
        this.textStyleLayout.setOnClickListener(this);
        this.textAlignLayout.setOnClickListener(this);
        this.textShadowLayout.setOnClickListener(this);
        this.textFullscreenLayout.setOnClickListener(this);
        this.textEditorLayout.setOnClickListener(this);
        this.textBackgroundLayout.setOnClickListener(this);
        this.stickerLayout.setOnClickListener(this);
        this.stickerInsideLayout.setOnClickListener(this);
        this.filterLayout.setOnClickListener(this);
        this.stickerLayerLayout.setOnClickListener(this);
        this.doneButton.setOnClickListener(this);
        this.addTextLayout.setOnClickListener(this);
        this.backLayout.setOnClickListener(this);
        this.blackBottomImage.setOnClickListener(this);
        this.blackTopImage.setOnClickListener(this);
        this.blackLeftImage.setOnClickListener(this);
        this.blackRightImage.setOnClickListener(this);
        this.noneButton.setOnClickListener(this);
        this.frameLayout.setOnClickListener(this);
        this.removeTextLayout.setOnClickListener(this);
        this.textureShaderLayout.setOnClickListener(this);
        this.borderLayout.setOnClickListener(this);
        this.textDoneButton.setOnClickListener(this);
        // The imgtextdone case relies on this cache being on to capture the overlay.
        this.textOverlay.setDrawingCacheEnabled(true);
        this.textOverlay.setOnClickListener(new TextViewClickListener(this));
        this.shadowColorSeekBar.setDots(new int[]{9, 19, 29});
        this.shadowColorSeekBar.setDotsDrawable(R.drawable.seekbar_line);

        this.textPaddingSeekBar.setOnSeekBarChangeListener(new TextPaddingSeekListener(this));
        this.textSpaceSeekBar.setOnSeekBarChangeListener(new TextSpaceSeekListener(this));
        this.textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));

        this.shadowColorSeekBar.setOnSeekBarChangeListener(new ShadowColorSeekListener(this));
        this.borderSeekBar.setOnSeekBarChangeListener(new BorderSeekListener(this));
        this.opacitySeekBar.setOnSeekBarChangeListener(new StickerOpacityListener(this));
        this.colorSeekBar.setOnSeekBarChangeListener(new ColorBarSeekListener(this));
        this.stickerColorSeekBar.setOnColorChangeListener(new StickerColorListener(this));
        this.transparentSeekBar.setOnSeekBarChangeListener(new TransparentSeekListener(this));
        Integer bannerPos2 = AdConfig.bannerAdStatus;
        this.imageUri = Uri.parse(getIntent().getStringExtra("imageUri"));
        Objects.requireNonNull(EditorState.getInstance());
        // If decoding fails, loadCorrectedBitmap returns null and the view is cleared, replacing
        // the EditorState bitmap shown above.
        this.backgroundImage.setImageBitmap(loadCorrectedBitmap(imageUri));
        this.shapeText.setOnTouchListener(new ShapeTouchListener());
        // DelayedImageLoader runs two seconds after this point on the main thread with the same
        // URI.
        new Handler().postDelayed(new DelayedImageLoader(this, this.imageUri), 2000);

        try {
            AppConfig.getInstance().init(this);
            // Four-column font grid; any exception while building it is logged and leaves the list
            // without an adapter.
            this.fontList.setLayoutManager(new GridLayoutManager(this, 4));
            this.fontList.setHasFixedSize(true);
            thumbnailItems = new MyApplication().getFontFiles();
            thumbnailAdapter = new FontAdapter2(this, thumbnailItems);
            fontList.setAdapter(thumbnailAdapter);

        } catch (Exception e6) {
            e6.printStackTrace();
        }
        // Seven-column grid; no adapter is set on the shape list in this method.
        this.shapeList.setLayoutManager(new GridLayoutManager(this, 7));
        this.shapeList.setHasFixedSize(true);
        try {
            Objects.requireNonNull(AppConfig.getInstance());
            // always fails, so the remaining setup runs in the handler below
            throw new NullPointerException();
        } catch (Exception e7) {
            e7.printStackTrace();
            this.textList.setLayoutManager(new GridLayoutManager(this, 1));
            this.textList.setHasFixedSize(true);
            this.textList.setAdapter(new TextListAdapter(this, this.quotes));
            this.frameList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, 0, false));
            this.frameList.setHasFixedSize(true);
            // Frames use ShapeAdapter mode 2 and patterns mode 3, so each cell is loaded from a
            // resource id in the icon arrays.
            this.frameList.setAdapter(new ShapeAdapter(this, this.shapeIcons, 2));
            this.patternList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, 0, false));
            this.patternList.setHasFixedSize(true);
            this.patternList.setAdapter(new ShapeAdapter(this, this.patternIcons, 3));
            this.colorList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, 0, false));
            this.colorList.setHasFixedSize(true);
            // Palette positions index AppConfig.colors, the same array onColorSelected reads.
            this.colorList.setAdapter(new ColorAdapter2(this, AppConfig.colors));

            // The three handle icons get delete, scale and flip events and are installed on
            // stickerView together as one list.
            StickerIcon deleteIcon = new StickerIcon(DrawableLoader.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0);
            deleteIcon.iconEvent = new DeleteIconEvent();
            StickerIcon resizeIcon = new StickerIcon(DrawableLoader.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 3);
            resizeIcon.iconEvent = new ScaleIconEvent();
            StickerIcon flipIcon = new StickerIcon(DrawableLoader.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
            flipIcon.iconEvent = new FlipIconEvent();

            List<StickerIcon> icons = Arrays.asList(deleteIcon, resizeIcon, flipIcon);
            this.stickerView.setIcons(icons);
            // A fully transparent background lets the picture beneath show through the sticker
            // layer.
            this.stickerView.setBackgroundColor(Color.parseColor("#00000000"));
            this.stickerView.locked = false;
            this.stickerView.invalidate();
            this.stickerView.constrained = true;
            this.stickerView.postInvalidate();
            // The edit box gets defaultText before the TextWatcher is attached below, so this
            // assignment does not reach onTextChanged and cannot show the "Please select object"
            // toast at startup.
            this.editText.setText(this.defaultText);
            try {
                categories = categoryStore.getCategories(this);
                // A null result is treated as a first run: four starter categories are added to
                // the list and each is saved through categoryStore.
                if (categories == null) {
                    categories = new ArrayList<>();
                    modelclass modelclass = new modelclass();
                    modelclass.setCategory("Good Morning");
                    categories.add(modelclass);
                    categoryStore.saveCategory(this,modelclass);
                    modelclass modelclass1 = new modelclass();
                    modelclass1.setCategory("Good Night");
                    categories.add(modelclass1);
                    categoryStore.saveCategory(this,modelclass1);
                    modelclass modelclass2 = new modelclass();
                    modelclass2.setCategory("Happy Birthday");
                    categories.add(modelclass2);
                    categoryStore.saveCategory(this,modelclass2);
                    modelclass modelclass3 = new modelclass();
                    modelclass3.setCategory("Congratulations");
                    categories.add(modelclass3);
                    categoryStore.saveCategory(this,modelclass3);
                }
                // Attached last; if getCategories throws, the catch skips this line and typing no
                // longer updates stickers.
                this.editText.addTextChangedListener(this);
            } catch (Exception e8) {
                e8.printStackTrace();
            }
            // Set outside the inner try, so sticker events are wired even when categories fail to
            // load.
            this.stickerView.onStickerOperationListener = new TextStickerListener(this);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StringBuilder sb = new StringBuilder();
        sb.append("CurrentScreen: ");
        sb.append(getClass().getSimpleName());
        // Unlocks the sticker view, undoing the lock set in the save flow when the user comes back
        // to this screen.
        this.stickerView.locked = false;
        this.stickerView.invalidate();
    }


    /**
     * Stores the palette color, applies it through applyColor under the current editMode, and
     * repaints colorSeekBar's track as a gradient from the chosen color to white, with the thumb
     * reset to 0. The progress drawable must be a LayerDrawable whose first layer is a
     * GradientDrawable, or the casts throw.
     */
    @Override
    public void onColorSelected(int position) {
        this.currentColor = AppConfig.colors[position];
        this.gradientColors[0] = AppConfig.colors[position];
        this.colorSeekBar.setProgress(0);
        applyColor(this.gradientColors[0]);
        LayerDrawable layerDrawable = (LayerDrawable) this.colorSeekBar.getProgressDrawable();
        ((GradientDrawable) layerDrawable.getDrawable(0)).setColors(this.gradientColors);
        this.colorSeekBar.setProgressDrawable(layerDrawable);
    }


    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Copies each edit into the selected TextSticker and redraws it; with nothing selected, the
     * toast shows on every keystroke, and image stickers are left unchanged.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        try {
            if (this.stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker stickerText = (TextSticker) this.stickerView.getCurrentSticker();
                stickerText.text = String.valueOf(charSequence);
                stickerText.resizeText();
                this.stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the file path in the media "_data" column. A null URI gives null, and a null cursor
     * falls back to the URI's own path. An empty result leaves moveToFirst false, so getString
     * throws, which loadCorrectedBitmap catches while keeping normal orientation.
     */
    public String getRealPathFromUri(Uri tempUri) {
        if (tempUri == null) {
            return null;
        }
        Cursor cursor = getContentResolver().query(tempUri, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return tempUri.getPath();
        }
        int column_index = cursor.getColumnIndexOrThrow("_data");
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    // applies the current color with the given alpha
    public void applyColorAlpha(int alpha) {
        // Keeps currentColor's red, green and blue and swaps in the given alpha: with currentColor
        // 0xFF336699 and alpha 128, applyColor receives 0x80336699 and uses it under the current
        // editMode.
        applyColor(Color.argb(alpha, Color.red(currentColor), Color.green(currentColor), Color.blue(currentColor)));
    }

    /**
     * Lists the preset quotes, one row per string; tapping a row hands that string to
     * ItemClickListener with this activity.
     */
    public class TextListAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;
        public String[] labels;

        public class TextViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public TextViewHolder(View view) {
                super(view);
                this.textView = (TextView) view.findViewById(R.id.txmsg);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new TextViewHolder(this.inflater.inflate(R.layout.textlistitem, viewGroup, false));
        }

        public TextListAdapter(Context context, String[] strArr) {
            this.inflater = LayoutInflater.from(context);
            this.labels = strArr;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
            textViewHolder.textView.setText(this.labels[i]);
            ClickAnimator.attach(textViewHolder.textView).setScale(1,8).setOnClickListener(new ItemClickListener(TextOnPhotoEditorGallry.this, this.labels[i]));
        }

        @Override
        public int getItemCount() {
            return this.labels.length;
        }
    }

    /**
     * Icon grid for frames (mode 2) and patterns (mode 3); in those modes each cell shows
     * icons[i], and a tap passes the mode, the resource id and the position to ShapeClickListener.
     */
    public class ShapeAdapter extends RecyclerView.Adapter {
        public Drawable[] drawables;
        public int[] icons;
        public int itemCount = 0;
        public int mode = 1;
        public LayoutInflater inflater;

        public class ShapeViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ShapeViewHolder(View view) {
                super(view);
                this.imageView = (ImageView) view.findViewById(R.id.imgShape);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ShapeViewHolder(this.inflater.inflate(R.layout.shapetlistitem, viewGroup, false));
        }

        public ShapeAdapter(Context context, int[] iArr, int i) {
            this.inflater = LayoutInflater.from(context);
            this.icons = iArr;
            this.mode = i;
            // The item count is fixed at construction from the array length.
            this.itemCount = iArr.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            ShapeViewHolder shapeViewHolder = (ShapeViewHolder) viewHolder;
            if (this.mode == 1) {
                shapeViewHolder.imageView.setImageDrawable(this.drawables[i]);
            } else {
                shapeViewHolder.imageView.setImageResource(i == 0 ? this.icons[i] : this.icons[i]);
            }
            ClickAnimator.attach(shapeViewHolder.imageView).setScale(1,8).setOnClickListener(new ShapeClickListener(TextOnPhotoEditorGallry.this, this.mode, this.icons[i], i));
        }

        @Override
        public int getItemCount() {
            return this.itemCount;
        }
    }

    /**
     * Filter thumbnail strip. Each bound cell fades its image in over 250 ms, and a tap reports
     * the item's filter and position to the EditorCallbacks listener; for this activity that is
     * onFilterSelected, where position 0 means the unfiltered picture.
     */
    public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<ThumbnailItem> items;
        public EditorCallbacks listener;

        public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnailView;

            public ThumbnailViewHolder(View view) {
                super(view);
                this.thumbnailView = (ImageView) view.findViewById(R.id.thumbnail);
            }
        }

        public ThumbnailAdapter(List<ThumbnailItem> list, EditorCallbacks editorCallbacks) {
            Log.v("THUMBNAILS_ADAPTER", "Thumbnails Adapter has " + list.size() + " items");
            this.items = list;
            this.listener = editorCallbacks;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Log.v("THUMBNAILS_ADAPTER", "On Create View Holder Called");
            return new ThumbnailViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_thumbnail_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            Log.v("THUMBNAILS_ADAPTER", "On Bind View Called");
            final ThumbnailItem thumbnailItem1 = (ThumbnailItem) this.items.get(i);
            ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) viewHolder;
            thumbnailViewHolder.thumbnailView.setImageBitmap(thumbnailItem1.image);
            ImageView imageView = thumbnailViewHolder.thumbnailView;
            // Alpha restarts at 0 on every bind, so recycled cells scrolling back into view fade
            // in again.
            imageView.setAlpha(0.0f);
            ViewCompat.animate(imageView).alpha(1.0f).setDuration(250).start();
            ClickAnimator.attach(thumbnailViewHolder.thumbnailView).setScale(1,8).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onFilterSelected(thumbnailItem1.filter, i);
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }

    /**
     * Downloads the sticker image named by the first parameter to a fixed file under external
     * storage on a background thread. Any exception during the download is swallowed and null is
     * returned; onPostExecute then scans and passes the file on regardless.
     */
    public class StickerDownloadTask extends AsyncTask {
        private StickerDownloadTask() {
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            try {
                // execute is called with a String[], which as the varargs Object[] arrives as this
                // same array, so the cast to String[] holds.
                URL url = new URL(((String[]) objArr)[0]);
                URLConnection openConnection = url.openConnection();
                openConnection.connect();
                int contentLength = openConnection.getContentLength();
                Date now = new Date();
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(now);
                BufferedInputStream bufferedInputStream = new BufferedInputStream(url.openStream());
                StringBuilder sb = new StringBuilder();
                sb.append(Environment.getExternalStorageDirectory());
                sb.append(File.separator);
                sb.append("Share Images");
                sb.append(File.separator);
                sb.append("sent");
                sb.append(File.separator);
                File file = new File(sb.toString());
                file.mkdirs();
                // Every download writes to the same tempImg.jpg, replacing the previous one.
                sentFile = new File(file, "tempImg.jpg");
                FileOutputStream fileOutputStream = new FileOutputStream(sentFile);
                byte[] bArr = new byte[1024];
                long j = 0;
                while (true) {
                    int read = bufferedInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    j += (long) read;
                    // Percentage of bytes read so far: with a content length of 2048, the first
                    // 1024-byte read publishes 50 and the second 100. A content length of 0 makes
                    // the long division throw ArithmeticException, ending the download through the
                    // silent catch.
                    publishProgress(new Integer[]{Integer.valueOf((int) ((100 * j) / ((long) contentLength)))});
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                bufferedInputStream.close();
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Shows the sticker progress bar on the main thread before the download starts.
            stickerProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPostExecute(Object obj) {
            // doInBackground returns null, and casting null to String succeeds.
            super.onPostExecute((String) obj);
            try {
                // If no download ever set sentFile, getAbsolutePath throws and the catch logs it;
                // otherwise the file is scanned and StickerLoadTask receives it two seconds later.
                MediaScannerConnection.scanFile(
                        TextOnPhotoEditorGallry.this,
                        new String[]{TextOnPhotoEditorGallry.this.sentFile.getAbsolutePath()},
                        null,
                        new ScanCompletedListener()
                );
                new Handler().postDelayed(new StickerLoadTask(TextOnPhotoEditorGallry.this, sentFile), 2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Plays bottom_down on the first view; only when that animation ends is the first view hidden
     * and the second shown with bottom_up, so the two toolbars are never shown together.
     */
    public void crossfade(final View view, final View view2) {
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        view.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            @SuppressLint("WrongConstant")
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                view2.startAnimation(AnimationUtils.loadAnimation(TextOnPhotoEditorGallry.this, R.anim.bottom_up));
                view2.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shows the "Please select object" toast. On the first call, or whenever toast.getView throws,
     * the catch builds a new toast; otherwise the same toast object is shown again.
     */
    @SuppressLint("WrongConstant")
    public void showSelectObjectToast() {
        try {
            if (this.toast.getView().isShown()) {
                this.toast.show();
                return;
            }
            this.toast.show();
        } catch (Exception unused) {
            this.toast = Toast.makeText(this, "Please select object", Toast.LENGTH_SHORT);
            this.toast.show();
        }
    }

    /**
     * Collapses every open bottom panel before a tab acts. For the text color, background, shadow,
     * border and texture tabs, an open colorLayout is hidden at once without animation; any other
     * click slides it down. Panels passed to slideDown stay VISIBLE until their animation ends,
     * which the cases in onClick rely on when they check visibility.
     */
    @SuppressLint("WrongConstant")
    public void hideallview(View view) {
        if (view.getId() != R.id.llTextColor && view.getId() != R.id.llTextbackground && view.getId() != R.id.llTextshadow && view.getId() != R.id.llborder && view.getId() != R.id.lltextureshader) {
            if (this.colorLayout.getVisibility() == View.VISIBLE) {
                slideDown(colorLayout);
            }
        } else if (this.colorLayout.getVisibility() == View.VISIBLE) {
            this.colorLayout.setVisibility(View.GONE);
        }
        if (this.seekBarLayout.getVisibility() == View.VISIBLE) {
            slideDown(this.seekBarLayout);
        }
        if (frameListLayout.getVisibility() == View.VISIBLE) {
            slideDown(frameListLayout);
        }
        if (patternListLayout.getVisibility() == View.VISIBLE) {
            slideDown(patternListLayout);
        }
        if (this.textList.getVisibility() == View.VISIBLE) {
            slideDown(this.textList);
        }
        if (blackWhiteCard.getVisibility() == View.VISIBLE) {
            slideDown(blackWhiteCard);
        }
        if (this.stickerList.getVisibility() == View.VISIBLE) {
            slideDown(this.stickerList);
        }
        if (this.thumbnailList.getVisibility() == View.VISIBLE) {
            slideDown(this.thumbnailList);
        }
        if (this.stickerThumbList.getVisibility() == View.VISIBLE) {
            slideDown(this.stickerThumbList);
        }
        if (this.fontList.getVisibility() == View.VISIBLE) {
            slideDown(this.fontList);
        }
        if (this.shapeList.getVisibility() == View.VISIBLE) {
            slideDown(this.shapeList);
        }
        if (this.textCard.getVisibility() == View.VISIBLE) {
            slideDown(this.textCard);
        }
    }


    /**
     * Loads the tapped font from assets under "fonts/" and applies it to the selected TextSticker.
     * With nothing selected, the toast shows; a missing asset or a bad position throws and is
     * logged; image stickers are left as they are.
     */
    @Override
    public void onFontSelected(int position) {
        try {
            if (this.stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
                Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "fonts/" + fontNames[position]);
                TextSticker stickerText = (TextSticker) this.stickerView.getCurrentSticker();
                stickerText.setTypeface(createFromAsset);
                stickerText.resizeText();
                stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles two results. Code 33 with RESULT_OK puts the returned "quotes" text into the
     * overlay, defaultText and the edit box, and the edit box then pushes it into a selected text
     * sticker through onTextChanged. Code 99 with RESULT_OK downloads the sticker at "stickerurl".
     * Tab dimming is cleared for every result.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        resetAlpha();
        if (requestCode == 33 && resultCode == RESULT_OK) {
            String text = data.getStringExtra("quotes");
            this.textOverlay.setText(text);
            defaultText = text;
            this.editText.setText(text);
            textOverlay.setVisibility(View.VISIBLE);
        }
        if (requestCode == 99 && resultCode == RESULT_OK) {
            new StickerDownloadTask().execute(new String[]{data.getStringExtra("stickerurl")});
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves whatever is left in the edit box as a new category when the activity is destroyed;
        // an empty box saves nothing.
        if (!this.editText.getText().toString().equals("")) {
            modelclass modelclass = new modelclass();
            modelclass.setCategory(this.editText.getText().toString());
            categoryStore.saveCategory(this,modelclass);
        }
    }

    /**
     * Restores full opacity to the fifteen tab layouts that settab dims; slideDown also calls
     * this, so closing any panel undims every tab.
     */
    public void resetAlpha() {
        filterLayout.setAlpha(1f);
        frameLayout.setAlpha(1f);
        textEditorLayout.setAlpha(1f);
        stickerLayout.setAlpha(1f);
        stickerInsideLayout.setAlpha(1f);
        stickerLayerLayout.setAlpha(1f);
        addTextLayout.setAlpha(1f);
        textStyleLayout.setAlpha(1f);
        textColorLayout.setAlpha(1f);
        textBackgroundLayout.setAlpha(1f);
        textShadowLayout.setAlpha(1f);
        borderLayout.setAlpha(1f);
        textureShaderLayout.setAlpha(1f);
        textAlignLayout.setAlpha(1f);
        textFullscreenLayout.setAlpha(1f);
    }

    /**
     * Dims the same fifteen tabs to dimAlpha, then raises the given view to 1. In onClick, a panel
     * closed by slideDown after settab ends with all tabs undimmed, because slideDown calls
     * resetAlpha.
     */
    public void settab(View view) {
        filterLayout.setAlpha(dimAlpha);
        frameLayout.setAlpha(dimAlpha);
        textEditorLayout.setAlpha(dimAlpha);
        stickerLayout.setAlpha(dimAlpha);
        stickerInsideLayout.setAlpha(dimAlpha);
        stickerLayerLayout.setAlpha(dimAlpha);
        addTextLayout.setAlpha(dimAlpha);
        textStyleLayout.setAlpha(dimAlpha);
        textColorLayout.setAlpha(dimAlpha);
        textBackgroundLayout.setAlpha(dimAlpha);
        textShadowLayout.setAlpha(dimAlpha);
        borderLayout.setAlpha(dimAlpha);
        textureShaderLayout.setAlpha(dimAlpha);
        textAlignLayout.setAlpha(dimAlpha);
        textFullscreenLayout.setAlpha(dimAlpha);
        view.setAlpha(1f);
    }

    /**
     * The down button hides at once, the view animates with bottom_down and becomes GONE only when
     * the animation ends, and all tabs return to full opacity immediately.
     */
    @SuppressLint("WrongConstant")
    public void slideDown(final View view) {
        downButton.setVisibility(View.GONE);
        Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        view.startAnimation(bottomDown);
        bottomDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            @SuppressLint("WrongConstant")
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });
        resetAlpha();
    }

    /**
     * The view is made visible before it animates in with bottom_up; the down button appears once
     * the animation finishes and is hidden again by slideDown.
     */
    @SuppressLint("WrongConstant")
    public void slideUp(final View view) {
        view.setVisibility(View.VISIBLE);
        Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        view.startAnimation(bottomDown);
        bottomDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                downButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Stores new shadow offsets and reapplies currentColor through applyColor; only in
     * "T_shadowcolor" mode does that redraw the shadow, while in "T_color", for example, it
     * recolors the text with currentColor.
     */
    @Override
    public void setShadowOffset(int dx, int dy) {
        shadowDx = dx;
        shadowDy = dy;
        applyColor(currentColor);
    }

    /**
     * Keeps the source bitmap and target size for onFilterSelected, then builds the thumbnail
     * strip; this has to run before any filter thumbnail is tapped.
     */
    @Override
    public void onImageMeasured(Bitmap source, int width, int height) {
        originalBitmap = source;
        widthHolder[0] = width;
        heightHolder[0] = height;
        setupThumbnails();
    }

    /**
     * Replaces the filter strip's adapter with a new one over the given items, with this activity
     * as the tap callback.
     */
    @Override
    public void showThumbnails(List<ThumbnailItem> items) {
        thumbnailList.setAdapter(new ThumbnailAdapter(items, this));
    }

    /**
     * Radius passed with every shadow color in applyColor.
     */
    public int shadowRadius = 3;
    /**
     * Two stops for the colorSeekBar track: index 0 becomes the chosen palette color in
     * onColorSelected, and index 1 stays white.
     */
    public int[] gradientColors = new int[]{Color.BLACK, Color.WHITE};
    /**
     * Replaced in onCreate by the categories read from categoryStore, or by four starter entries
     * when the store returns null.
     */
    public ArrayList<modelclass> categories = new ArrayList<>();

    /**
     * Default offsets used by the shadow branch of applyColor until setShadowOffset changes them.
     */
    public int shadowDx = 2;
    public int shadowDy = 2;

}
