/*
 * Runs a photo editing screen that is opened with a picture path, lets the user place and style
 * text and image stickers, and apply filters, frames, patterns and side images. It then writes a
 * JPEG snapshot of the edited card to the output path it was given and returns that path with the
 * frame position. Toolbar taps arrive in onClick, which slides option panels up or down and sets
 * the mode string camefromscreen. The color, shadow, font and text callbacks then apply their
 * change to the current sticker of the StickerView, chosen by that mode. Helper listener and task
 * classes get this activity and call back into its public fields and methods, so those members act
 * as shared state.
 */
package com.zendaren.master.mv.activity;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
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
import app.core.BorderSeekListener;
import app.core.BottomSheetDialog;
import app.core.CategoryStore;
import app.core.ClickAnimator;
import app.core.ColorAdapter2;
import app.core.LayoutSyncRunnable;
import app.core.InitDelayTask;
import app.core.DeleteIconEvent;
import app.core.DrawableLoader;
import app.core.DrawableSticker;
import app.core.EditorCallbacks;
import app.core.EditorState;
import app.core.FlipIconEvent;
import app.core.FontAdapter2;
import app.core.StickerOpacityListener;
import app.core.ScaleIconEvent;
import app.core.ScanCompletedListener;
import app.core.ShadowSeekBarListener;
import app.core.ShapeClickListener;
import app.core.ShapeTouchListener;
import app.core.TextStickerListener;
import app.core.StickerColorListener;
import app.core.StickerIcon;
import app.core.StickerLoadTask;
import app.core.DrawingCacheDisabler;
import app.core.ColorBarSeekListener;
import app.core.ItemClickListener;
import app.core.TextPaddingSeekListener;
import app.core.StickerSeekBarListener;
import app.core.TextSpaceSeekListener;
import app.core.TextSticker;
import app.core.TextViewClickListener;
import app.core.SnapshotSetupTask;
import app.core.ThumbnailItem;
import app.core.TransparentSeekListener;
import app.core.ViewUtils;

public class TextOnPhotoEditorVideoCollage extends BaseActivity implements
        View.OnClickListener, FontAdapter2.FontListener, ColorAdapter2.ColorListener, EditorCallbacks, TextWatcher {

    /**
     * Static so the helper tasks can reach it. onCreate first points it at a fixed temp file, then
     * replaces it with the "mpath" file when that extra is present, and bitmap is decoded from it.
     */
    public static File tempPhotoFile;
    /**
     * Written by ImageDownloadTask while it downloads, then read again in its onPostExecute to
     * scan the file and turn it into a sticker.
     */
    public File downloadedFile;
    /**
     * Unfiltered source picture: decoded in onCreate, then replaced by onImageMeasured.
     * onFilterSelected scales it to sizeWidth and sizeHeight before filtering.
     */
    public Bitmap bitmap;
    public SeekBar textColorSeekBar;
    public SeekbarDotted shadowSeekBar;
    public SeekBar borderSeekBar;
    public SeekBar transparentSeekBar;
    public CardView screenCard;
    public SeekBar textPaddingSeekBar;
    public ColorSeekBar stickerColorSeekBar;
    public SeekBar textSizeSeekBar;
    public SeekBar textSpaceSeekBar;
    public AutoCompleteTextView textInput;
    public Shader shader;
    public ImageView backgroundImage;
    public ImageView overlayImage;
    public CategoryStore categoryStore;
    public ImageView blurImage;
    public StickerView stickerView;
    public ImageView stickerImage;
    public ShapedDraweeView addImage;
    public Uri imageUri;
    public ShapedDraweeView addBottomImage;
    public LinearLayout fullScreenLayout;
    public Toast toast;
    public ShapedDraweeView addLeftImage;
    public TextView shapeLabel;
    public ShapedDraweeView addRightImage;
    public TextViewCustom textView;
    public ShapedDraweeView addTopImage;
    public LinearLayout textScrollView;
    public ImageView blackBottomImage;
    public ImageView blackLeftImage;
    public ImageView blackRightImage;
    public ImageView blackTopImage;
    public View doneImage;
    public File pendingFile;
    public ImageView downArrowImage;
    public ImageView backImage;
    public ImageView noneImage;
    public ImageView textDoneImage;
    public LinearLayout addTextTab;
    public LinearLayout filterTab;
    public LinearLayout textColorTab;
    public LinearLayout textAlignTab;
    public LinearLayout textBackgroundTab;
    public LinearLayout textShadowTab;
    public LinearLayout textStyleTab;
    public LinearLayout backTab;
    public CardView bwCard;
    public LinearLayout backgroundTab;
    public CardView textCard;
    public LinearLayout borderTab;
    public LinearLayout colorPanel;
    public LinearLayout frameTab;
    public RelativeLayout textViewLayout;
    public LinearLayout frameList;
    public RecyclerView fontRecycler;
    public LinearLayout patternPanel;
    public RecyclerView frameRecycler;
    public LinearLayout removeTextTab;
    public RecyclerView patternRecycler;
    public LinearLayout seekBarPanel;
    public RecyclerView colorRecycler;
    public LinearLayout stickerTab;
    public RecyclerView shapeRecycler;
    public LinearLayout stickerInsideTab;
    public RecyclerView stickerRecycler;
    public LinearLayout stickerLayerTab;
    public RecyclerView stickerListRecycler;
    public LinearLayout textEditorTab;
    public RecyclerView textListRecycler;
    public LinearLayout textureTab;
    public RecyclerView thumbnailRecycler;
    public RelativeLayout mainScreenLayout;
    public SeekBar opacitySeekBar;
    public FontAdapter2 thumbnailAdapter;
    public HorizontalScrollView scrollView;
    /**
     * Taken from the "frmpos" extra (0 when absent) and handed back unchanged in the "frmpos"
     * result extra by saveAndReturn.
     */
    public int frameIndex = 0;
    /**
     * The done button does anything only while this holds 99, its starting value.
     */
    public int doneState = 99;
    /**
     * One-element arrays, so the fields stay final while onImageMeasured writes the measured
     * height and width into slot 0 for onFilterSelected.
     */
    public final int[] sizeHeight = new int[1];
    public final int[] sizeWidth = new int[1];
    /**
     * Mode string that tells applyColorToSelection what a picked color changes. Tabs in onClick
     * set it to "layer", "T_color", "T_bgcolor", "T_shadowcolor", "T_bcolor" or "T_tcolor".
     * onCreate also uses it as the log tag.
     */
    public String camefromscreen = "action";
    /**
     * Last palette color. applyColorAlpha combines it with a new alpha, and setShadowOffset
     * reapplies it after the offsets change.
     */
    public int selectedColor = Color.BLACK;
    /**
     * Indexed by the adapter position in onFontSelected, so its order has to match the font list
     * shown in fontRecycler.
     */
    public String[] fontNames = AppConfig.getInstance().fontNames;

    /**
     * Icons for the frame adapter (type 2). Entry 0 is the transparent icon that ShapeAdapter
     * binds through its position-0 branch.
     */
    public int[] shapeIcons = {R.mipmap.ic_trans, R.drawable.ic_f1, R.drawable.ic_f3,
            R.drawable.ic_f4, R.drawable.ic_f5, R.drawable.ic_f6, R.drawable.ic_f7,
            R.drawable.ic_f8, R.drawable.ic_f2};

    /**
     * Icons for the pattern adapter (type 3), again with the transparent icon at position 0.
     */
    public int[] patternIcons = {R.mipmap.ic_trans, R.drawable.p11, R.drawable.p13,
            R.drawable.p14, R.drawable.p15, R.drawable.p16, R.drawable.p17,
            R.drawable.p18, R.drawable.p19, R.drawable.p20, R.drawable.p21,
            R.drawable.p23, R.drawable.p24, R.drawable.p25, R.drawable.p26,
            R.drawable.p27, R.drawable.p28, R.drawable.p29, R.drawable.p30, R.drawable.p1,
            R.drawable.p3, R.drawable.p4, R.drawable.p5, R.drawable.p6, R.drawable.p7, R.drawable.p8,
            R.drawable.p9, R.drawable.p10};

    /**
     * Ready-made quotes shown in textListRecycler through TextListAdapter. Each item's click goes
     * to ItemClickListener with the quote string.
     */
    public String[] str = {"\"Strive not to be a success, but rather to be of value.\"",
            "\"The two most important days in your life are the day you are born and the day you find out why.\"",
            "\"Believe you can and you\u2019re halfway there.\"",
            "\"Our lives begin to end the day we become silent about things that matter.\"",
            "\"Your time is limited, so don\u2019t waste it living someone else\u2019s life.\"",
            "\"It\u2019s not the years in your life that count. It\u2019s the life in your years.\"",
            "\"Ask and it will be given to you; search, and you will find; knock and the door will be opened for you.\"",
            "\"We are what our thoughts have made us; so take care about what you think. Words are secondary. Thoughts live; they travel far.\"",
            "\"Arise, Awake and Stop not until the goal is reached.\"",
            "\"A man is born alone and dies alone, and he experiences the good and bad consequences of his karma alone, and he goes alone to hell or the Supreme abode.\"",
            "\"One individual may die for an idea, but that idea will, after his death, incarnate itself in a thousand lives.\"",
            "\"Life is lived on its own. Other\u2019s shoulders are used only at the time of the funeral.\""};

    /**
     * Replaced in onCreate by the font file list that feeds thumbnailAdapter.
     */
    public ArrayList<String> recentItems = new ArrayList<>();
    /**
     * Selects the alignment that the next align tap applies. It starts at 1, so the first tap
     * centres the text.
     */
    public int alignIndex = 1;
    /**
     * Alpha that settab gives every tab except the chosen one; resetTabAlphas brings them all back
     * to 1.
     */
    public float inaltfaxValue = 0.4F;
    /**
     * Stroke width that the border mode sets on a text sticker's stroke paint each time a border
     * color is applied.
     */
    public float strokwidth = 1.5F;
    /**
     * Text put into textView and textInput at start. A quote returned under request code 33
     * replaces it.
     */
    public String palceholdertext = "Type here";
    /**
     * Set on the first successful done tap; both of its branches still end in saveAndReturn.
     */
    public boolean saveimagevar = false;
    /**
     * True while textView wraps its content; the full-screen tab flips it and switches between
     * match-parent and wrap-content sizing.
     */
    public boolean fullScreenTextBool = true;
    /**
     * Passed as the first argument of setShadow when the shadow color mode applies a color.
     */
    public int elevationVal = 3;
    public ArrayList<modelclass> categories = new ArrayList<>();
    /**
     * Shadow offsets passed to setShadow; setShadowOffset updates both and reapplies the current
     * color.
     */
    public int shadow_dx = 2;
    public int shadow_dy = 2;
    /**
     * Two-stop gradient painted on the text color seek bar. onColorSelected overwrites stop 0 with
     * the picked color, and stop 1 stays white.
     */
    public int[] gradientColors = {Color.BLACK, Color.WHITE};

    static {
        // Loads the native image library when the class loads; if it is missing, loading fails
        // with UnsatisfiedLinkError before any instance exists.
        System.loadLibrary("NativeImageProcessor");
    }

    public TextOnPhotoEditorVideoCollage() {
    }

    /**
     * Adds a new white, centred text sticker holding the hint text and switches the toolbar to
     * text editing. It then opens the text input card by clicking the add-text tab in code.
     */
    @SuppressLint("WrongConstant")
    public void addDefaultText() {
        final TextSticker sticker = new TextSticker(this);

        sticker.text = "Double tap\nTo add text !";
        sticker.textPaint.setColor(Color.WHITE);
        sticker.alignment = Layout.Alignment.ALIGN_CENTER;
        sticker.padding = 20;
        // Lays the sticker out again after its text, color, alignment and padding change; the
        // other edits in this class follow each change with the same call.
        sticker.resizeText();
        textView.setText("");
        stickerView.addSticker(sticker);
        textViewLayout.setVisibility(View.VISIBLE);
        doneImage.setVisibility(View.GONE);
        // Slides the main toolbar away and brings up the text toolbar once the first animation
        // ends.
        crossfadeViews(scrollView, textScrollView);
        // Runs the llAddText branch of onClick, which highlights the tab and slides the text input
        // card up or down.
        addTextTab.performClick();
        // If the input still holds the hint, swaps it for "Hello!". setText fires onTextChanged,
        // which writes the new text into the selected text sticker.
        if (textInput.getText().toString().equals("Double tap\nTo add text !")) {
            textInput.setText("Hello!");
        }
    }

    /**
     * Loads the picture at uri, turns it upright from its EXIF orientation, and scales it to fit
     * inside the screen with its aspect ratio kept. It returns null on OutOfMemoryError or on any
     * exception, including one thrown while finding the file path or reading EXIF data.
     */
    public final Bitmap loadOrientedBitmap(Uri uri) {
        try {
            Bitmap bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            // A null bitmap from the resolver is returned as is, before any EXIF lookup.
            if (bmp == null) return bmp;
            // EXIF is read from the file path, not the stream, so this needs getRealPathFromUri to
            // give a path ExifInterface can open.
            int orientation = new ExifInterface(getRealPathFromUri(uri))
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int rotationAngle = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;

            Matrix matrix = new Matrix();
            // For ORIENTATION_NORMAL or any other tag value the angle stays 0, and createBitmap
            // then copies without turning.
            matrix.postRotate(rotationAngle);
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;

            // Fit-inside scaling. On a 1080x2340 screen (ratio 0.46), a 4000x3000 picture (ratio
            // 1.33) takes the else branch and becomes 1080x810. A 1000x3000 picture (ratio 0.33)
            // takes the first branch and becomes 780x2340.
            if (screenHeight > 0 && screenWidth > 0) {
                float bitmapRatio = (float) bmp.getWidth() / (float) bmp.getHeight();
                float screenRatio = (float) screenWidth / (float) screenHeight;
                int newWidth, newHeight;
                // The screen is relatively wider than the picture, so height is the limit and
                // width follows from the picture's ratio.
                if (screenRatio > bitmapRatio) {
                    newWidth = (int) (screenHeight * bitmapRatio);
                    newHeight = screenHeight;
                } else {
                    newWidth = screenWidth;
                    newHeight = (int) (screenWidth / bitmapRatio);
                }
                bmp = Bitmap.createScaledBitmap(bmp, newWidth, newHeight, true);
            }
            return bmp;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sets thumbnailRecycler up as a horizontal list (orientation 0) and posts SnapshotSetupTask
     * with the current bitmap to run on a later turn of the main loop. showThumbnails installs the
     * adapter once items are handed to it.
     */
    @SuppressLint("WrongConstant")
    public void initThumbnails() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
        thumbnailRecycler.setLayoutManager(layoutManager);
        thumbnailRecycler.setHasFixedSize(true);
        Application app = this.getApplication();
        new Handler().post(new SnapshotSetupTask(this, app, bitmap));
    }

    /**
     * Writes the edited card to the "outputpath" the collage gave and returns to it with the
     * frame ("frmpos") and the written picture ("muri").
     */
    public void saveAndReturn() {
        // A missing extra or a path that cannot be written makes the stream throw. The catch then
        // shows a toast and returns without setting a result, so the screen stays open.
        String outputPath = getIntent().getStringExtra("outputpath");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(outputPath)) {
            // Needs editedBitmap to have been captured from screenCard first, as the done button
            // does. JPEG quality is 95, and try-with-resources closes the stream on both paths.
            EditorState.getInstance().editedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "The picture could not be saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // The caller receives the same frame position it sent and the path that now holds the
        // JPEG.
        Intent result = new Intent();
        result.putExtra("frmpos", frameIndex);
        result.putExtra("muri", outputPath);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Routes colors from other callers through the same mode dispatch as palette picks.
     */
    @Override
    public void applyColor(int color) {
        applyColorToSelection(color);
    }

    /**
     * Only visible when the mode is "T_shadowcolor"; in other modes the reapplied color goes to
     * whatever that mode edits.
     */
    @Override
    public void setShadowOffset(int dx, int dy) {
        shadow_dx = dx;
        shadow_dy = dy;
        applyColorToSelection(selectedColor);
    }

    /**
     * Keeps the measured picture and its size for onFilterSelected, then builds the filter
     * thumbnails from it.
     */
    @Override
    public void onImageMeasured(Bitmap source, int width, int height) {
        bitmap = source;
        sizeWidth[0] = width;
        sizeHeight[0] = height;
        initThumbnails();
    }

    /**
     * Wraps each new thumbnail list in a fresh adapter whose clicks call back into
     * onFilterSelected on this activity.
     */
    @Override
    public void showThumbnails(List<ThumbnailItem> items) {
        thumbnailRecycler.setAdapter(new ThumbnailsAdapter(items, this));
    }

    /**
     * Applies a color to whatever camefromscreen names. The text modes act only when the current
     * sticker is a TextSticker, and other sticker types are left as they are. "layer" works with
     * or without a selection. With no selection in any other mode it shows the select-object
     * toast, and any exception is logged and ignored.
     */
    @SuppressLint("WrongConstant")
    public void applyColorToSelection(int color) {
        try {
            if (stickerView.getCurrentSticker() != null) {
                if (camefromscreen.equals("T_color")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                        ts.textPaint.setColor(color);
                        ts.resizeText();
                        stickerView.invalidate();
                    }
                } else if (camefromscreen.equals("T_bgcolor")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker ts = (TextSticker) stickerView.getCurrentSticker();

                        GradientDrawable gd = new GradientDrawable();
                        gd.setShape(GradientDrawable.RECTANGLE);
                        gd.setColor(color);
                        gd.setSize(ts.getWidth(), ts.getHeight());
                        ts.setBackground(gd, color);
                        stickerView.invalidate();
                    }
                } else if (camefromscreen.equals("layer")) {
                    stickerImage.setVisibility(View.VISIBLE);
                    stickerImage.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    stickerImage.setBackgroundColor(color);
                } else if (camefromscreen.equals("T_shadowcolor")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                        // Keeps the stored elevation and offsets and changes only the shadow
                        // color.
                        ts.setShadow(this.elevationVal, this.shadow_dx, this.shadow_dy, color);
                        ts.resizeText();
                        stickerView.invalidate();
                    }
                } else if (camefromscreen.equals("T_bcolor") && stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                    ts.strokePaint.setColor(color);
                    ts.strokeEnabled = true;
                    ts.strokePaint.setStrokeWidth(strokwidth);
                    ts.resizeText();
                    stickerView.invalidate();
                }
            } else if (camefromscreen.equals("layer")) {
                stickerImage.setVisibility(View.VISIBLE);
                stickerImage.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                stickerImage.setBackgroundColor(color);
            } else {
                showSelectObjectToast();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps selectedColor's RGB and replaces its alpha. For example, alpha 128 with selectedColor
     * 0xFF112233 gives 0x80112233, which then goes to the current mode.
     */
    public void applyColorAlpha(int alpha) {
        int color = Color.argb(alpha, Color.red(this.selectedColor), Color.green(this.selectedColor), Color.blue(this.selectedColor));
        applyColorToSelection(color);
    }

    /**
     * Back closes one thing at a time. The first visible panel in the order below slides down. If
     * none is open, text mode swaps back to the main toolbar. Otherwise an exit confirmation sheet
     * appears.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {
        // Tab highlights are cleared and the down arrow hidden before anything else, whichever
        // branch runs.
        resetTabAlphas();

        downArrowImage.setVisibility(View.GONE);

        // Hides the keyboard that textInput may have opened; a failure is only logged.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        View v;
        // The order of these checks decides which panel closes first when several are visible at
        // once.
        if (seekBarPanel.getVisibility() == View.VISIBLE) {
            v = seekBarPanel;
            slideDown(v);
            return;
        }
        if (colorPanel.getVisibility() == View.VISIBLE) {
            v = colorPanel;
            slideDown(v);
            return;
        }
        if (patternPanel.getVisibility() == View.VISIBLE) {
            v = patternPanel;
            slideDown(v);
            return;
        }
        if (bwCard.getVisibility() == View.VISIBLE) {
            v = bwCard;
            slideDown(v);
            return;
        }
        if (textListRecycler.getVisibility() == View.VISIBLE) {
            v = textListRecycler;
            slideDown(v);
            return;
        }
        if (frameList.getVisibility() == View.VISIBLE) {
            v = frameList;
            slideDown(v);
            return;
        }
        if (stickerRecycler.getVisibility() == View.VISIBLE) {
            v = stickerRecycler;
            slideDown(v);
            return;
        }
        if (textCard.getVisibility() == View.VISIBLE) {
            v = textCard;
            slideDown(v);
            return;
        }
        if (thumbnailRecycler.getVisibility() == View.VISIBLE) {
            v = thumbnailRecycler;
            slideDown(v);
            return;
        }
        if (stickerListRecycler.getVisibility() == View.VISIBLE) {
            v = stickerListRecycler;
            slideDown(v);
            return;
        }
        if (fontRecycler.getVisibility() == View.VISIBLE) {
            v = fontRecycler;
            slideDown(v);
            return;
        }
        if (shapeRecycler.getVisibility() == View.VISIBLE) {
            v = shapeRecycler;
            slideDown(v);
            return;
        }
        // In text editing mode, back returns to the main toolbar and shows the done button again
        // instead of offering to exit.
        if (textScrollView.getVisibility() == View.VISIBLE) {
            crossfadeViews(textScrollView, scrollView);
            textViewLayout.setVisibility(View.GONE);
            doneImage.setVisibility(View.VISIBLE);
            return;
        } else {

            // Exit confirmation sheet; its texts are set here and not in the layout.
            View view = this.getLayoutInflater().inflate(R.layout.main_dialog_all, null);
            final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(TextOnPhotoEditorVideoCollage.this, R.style.MyBottomSheetDialogTheme);
            mBottomSheetDialog.setContentView(view);
            TextView gmail = (TextView) mBottomSheetDialog.findViewById(R.id.msg);

            TextView txt_title = (TextView) mBottomSheetDialog.findViewById(R.id.header_text);
            txt_title.setText("Exit ?");

            Button cancel = (Button) mBottomSheetDialog.findViewById(R.id.no);
            Button exit = (Button) mBottomSheetDialog.findViewById(R.id.yes);
            gmail.setText("Unsaved work ?\nDo you want to leave ?");

            ClickAnimator exitClick = ClickAnimator.attach(exit);
            exitClick.setScale(1, 8.0F);
            exitClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes without calling setResult, so the caller gets the platform default
                    // of a cancelled result.
                    TextOnPhotoEditorVideoCollage.this.finish();
                }
            });
            ClickAnimator cancelClick = ClickAnimator.attach(cancel);
            cancelClick.setScale(1, 8.0F);
            cancelClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.cancel();
                }
            });
            try {
                mBottomSheetDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        }

    }

    /**
     * Central toolbar handler. It first hides the four sliders and every open panel, then runs the
     * branch for the tapped view. Most tab branches highlight the tab, toggle their panel and set
     * camefromscreen for the color callbacks.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        textColorSeekBar.setVisibility(View.GONE);
        shadowSeekBar.setVisibility(View.GONE);
        borderSeekBar.setVisibility(View.GONE);
        textPaddingSeekBar.setVisibility(View.GONE);
        // Runs before the switch. slideDown leaves a view visible until its animation ends, so a
        // branch that finds its own panel still visible slides it down, and tapping an open tab
        // closes it.
        hideallview(view);
        // Saturation 0 gives a greyscale filter, which the side-image branches apply to the one
        // image they show.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.0F);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        switch (view.getId()) {
            // Each side button shows only its own side image, greyed with the filter, and hides
            // the other three.
            case R.id.imgblacktop:
                addBottomImage.setVisibility(View.GONE);
                addLeftImage.setVisibility(View.GONE);
                addRightImage.setVisibility(View.GONE);
                addTopImage.setVisibility(View.VISIBLE);
                addTopImage.setColorFilter(filter);
                break;

            case R.id.imgblackright:
                addBottomImage.setVisibility(View.GONE);
                addLeftImage.setVisibility(View.GONE);
                addTopImage.setVisibility(View.GONE);
                addRightImage.setVisibility(View.VISIBLE);
                addRightImage.setColorFilter(filter);
                break;
            case R.id.imgblackbottom:
                addLeftImage.setVisibility(View.GONE);
                addTopImage.setVisibility(View.GONE);
                addRightImage.setVisibility(View.GONE);
                addBottomImage.setVisibility(View.VISIBLE);
                addBottomImage.setColorFilter(filter);
                break;
            // "None" hides all four side images.
            case R.id.imgnon:
                addLeftImage.setVisibility(View.GONE);
                addTopImage.setVisibility(View.GONE);
                addRightImage.setVisibility(View.GONE);
                addBottomImage.setVisibility(View.GONE);
                break;
            case R.id.imgblackleft:
                addBottomImage.setVisibility(View.GONE);
                addTopImage.setVisibility(View.GONE);
                addRightImage.setVisibility(View.GONE);
                addLeftImage.setVisibility(View.VISIBLE);
                addLeftImage.setColorFilter(filter);
                break;

            // Locks the sticker view, copies screenCard's drawing cache into EditorState's
            // editedBitmap, then writes and returns through saveAndReturn. onResume sets locked
            // back to false.
            case R.id.imgdone:
                if (this.doneState == 99) {
                    stickerView.locked = true;
                    stickerView.invalidate();
                    stickerView.invalidate();

                    Objects.requireNonNull(EditorState.getInstance());
                    stickerView.locked = true;
                    stickerView.invalidate();
                    // The drawing cache must be enabled before getDrawingCache, and createBitmap
                    // copies it into the bitmap that saveAndReturn compresses.
                    this.screenCard.setDrawingCacheEnabled(true);
                    EditorState.getInstance().editedBitmap = Bitmap.createBitmap(this.screenCard.getDrawingCache());
                    // The first tap sets saveimagevar. Both paths invalidate and call
                    // saveAndReturn, and break ends the first path so it is not saved twice.
                    if (!this.saveimagevar) {
                        this.saveimagevar = true;
                        stickerView.invalidate();
                        saveAndReturn();
                        break;
                    }
                    stickerView.invalidate();
                    saveAndReturn();
                }
                break;
            case R.id.imgdown:
                onBackPressed();
                break;
            // Leaves text mode, snapshots textView through its drawing cache, and adds that
            // snapshot to the sticker view as an image sticker.
            case R.id.imgtextdone:
                crossfadeViews(textScrollView, scrollView);
                textViewLayout.setVisibility(View.GONE);
                doneImage.setVisibility(View.VISIBLE);
                Bitmap bitmap = null;
                try {
                    textView.setDrawingCacheEnabled(true);
                    Bitmap cacheBitmap = Bitmap.createBitmap(this.textView.getDrawingCache());
                    if (cacheBitmap != null) {
                        bitmap = cacheBitmap;
                    }
                    // Hands the drawing cache to DrawingCacheDisabler after one second instead of
                    // disabling it here.
                    new Handler().postDelayed(new DrawingCacheDisabler(this), 1000L);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // If the snapshot failed, bitmap is still null here and the sticker is built from
                // a drawable wrapping null.
                this.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));
                break;

            // Filter tab toggles the horizontal thumbnail list filled by showThumbnails.
            case R.id.llFilter:
                settab(filterTab);
                if (thumbnailRecycler.getVisibility() != View.VISIBLE) {
                    slideUp(thumbnailRecycler);
                } else {
                    slideDown(thumbnailRecycler);
                }
                break;
            case R.id.llback:
                onBackPressed();
                break;
            // Both sticker tabs open a picker under request code 99. onActivityResult then
            // downloads the returned "stickerurl" and adds it as a sticker.
            case R.id.llsticker:
                settab(stickerTab);
                Intent intent = new Intent(TextOnPhotoEditorVideoCollage.this, Activity_Sticker_List.class);
                startActivityForResult(intent, 99);
                break;

            case R.id.llsticker1:
                settab(stickerInsideTab);
                Intent intent1 = new Intent(TextOnPhotoEditorVideoCollage.this, Activity_Sticker_List_Inside.class);
                startActivityForResult(intent1, 99);
                break;

            // Layer mode shows the color panel with the color slider, and picked colors fill
            // stickerImage.
            case R.id.llstickerlayer:
                settab(stickerLayerTab);
                textColorSeekBar.setVisibility(View.VISIBLE);
                if (colorPanel.getVisibility() != View.VISIBLE) {
                    slideUp(colorPanel);
                } else {
                    slideDown(colorPanel);
                }
                camefromscreen = "layer";
                break;
            case R.id.llTextColor:
                settab(textColorTab);
                textColorSeekBar.setVisibility(View.VISIBLE);
                if (colorPanel.getVisibility() != View.VISIBLE) {
                    slideUp(colorPanel);
                } else {
                    slideDown(colorPanel);
                }
                this.camefromscreen = "T_color";
                break;
            case R.id.llTextstyle:
                settab(textStyleTab);
                if (fontRecycler.getVisibility() != View.VISIBLE) {
                    slideUp(fontRecycler);
                } else {
                    slideDown(fontRecycler);
                }
                break;
            // Each tap moves the selected text sticker one step in the cycle. With alignIndex 1 it
            // becomes centred and the index moves to 2. At 2 it takes the opposite edge and the
            // index moves to 0. At 0 it takes the normal edge and the index returns to 1.
            case R.id.llTextalign:
                try {
                    if (stickerView.getCurrentSticker() != null) {
                        resetTabAlphas();

                        if (this.alignIndex == 0) {
                            this.alignIndex = 1;
                            // If the selected sticker is not a TextSticker, the cast throws and
                            // the catch below logs it without changing anything.
                            TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                            ts.alignment = Layout.Alignment.ALIGN_NORMAL;
                            ts.resizeText();
                            stickerView.invalidate();
                        } else if (this.alignIndex == 1) {
                            this.alignIndex = 2;
                            TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                            ts.alignment = Layout.Alignment.ALIGN_CENTER;
                            ts.resizeText();
                            stickerView.invalidate();
                        } else if (this.alignIndex == 2) {
                            this.alignIndex = 0;
                            TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                            ts.alignment = Layout.Alignment.ALIGN_OPPOSITE;
                            ts.resizeText();
                            stickerView.invalidate();
                        }
                    } else {
                        showSelectObjectToast();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Switches textView between filling its parent (-1) and wrapping its content (-2)
            // centred in textViewLayout.
            case R.id.textfullscreen:
                resetTabAlphas();

                if (this.fullScreenTextBool) {
                    this.fullScreenTextBool = false;
                    textView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                } else {
                    this.fullScreenTextBool = true;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
                    textViewLayout.setGravity(Gravity.CENTER);
                    textView.setLayoutParams(params);
                }
                break;
            // Adds a fresh default text sticker unless the selected text sticker already holds the
            // hint text. With no selection or a non-text sticker, the cast or field read throws
            // and the catch adds the default sticker instead.
            case R.id.lltexteditor:
                try {
                    String studentJsonString = ((TextSticker) stickerView.getCurrentSticker()).text;
                    if (!studentJsonString.equals("Double tap\nTo add text !")) {
                        this.addDefaultText();
                    }
                } catch (Exception e) {
                    this.addDefaultText();
                    e.printStackTrace();
                }
                break;
            // Texture tab toggles the pattern list. Pattern picks go through ShapeAdapter type 3
            // to ShapeClickListener rather than through applyColorToSelection.
            case R.id.lltextureshader:
                settab(textureTab);
                if (patternPanel.getVisibility() != View.VISIBLE) {
                    slideUp(patternPanel);
                } else {
                    slideDown(patternPanel);
                }
                camefromscreen = "T_tcolor";
                break;
            // Shadow tab shows the dotted shadow slider and the color panel; colors then go to the
            // text shadow.
            case R.id.llTextshadow:
                settab(textShadowTab);
                shadowSeekBar.setVisibility(View.VISIBLE);
                if (colorPanel.getVisibility() != View.VISIBLE) {
                    slideUp(colorPanel);
                } else {
                    slideDown(colorPanel);
                }
                camefromscreen = "T_shadowcolor";
                break;
            // Background tab keeps the padding slider hidden and shows the color slider. Colors
            // become the text sticker's rectangle background.
            case R.id.llTextbackground:
                settab(textBackgroundTab);
                textPaddingSeekBar.setVisibility(View.GONE);
                textColorSeekBar.setVisibility(View.VISIBLE);
                if (colorPanel.getVisibility() != View.VISIBLE) {
                    slideUp(colorPanel);
                } else {
                    slideDown(colorPanel);
                }
                camefromscreen = "T_bgcolor";
                break;
            // Border tab shows the border width slider and the color panel; colors then set the
            // text stroke.
            case R.id.llborder:
                settab(borderTab);
                borderSeekBar.setVisibility(View.VISIBLE);
                if (colorPanel.getVisibility() != View.VISIBLE) {
                    slideUp(colorPanel);
                } else {
                    slideDown(colorPanel);
                }
                camefromscreen = "T_bcolor";
                break;
            case R.id.llframe:
                settab(frameTab);
                if (frameList.getVisibility() != View.VISIBLE) {
                    slideUp(frameList);
                } else {
                    slideDown(frameList);
                }
                break;

            // Opens the text input card. If the input holds the hint, it becomes "Hello!" and the
            // selected text sticker's background is cleared to fully transparent. Otherwise the
            // input is loaded with the selected sticker's text.
            case R.id.llAddText:
                settab(addTextTab);
                textView.setVisibility(View.VISIBLE);
                if (textInput.getText().toString().equals("Double tap\nTo add text !")) {
                    textInput.setText("Hello!");
                    if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                        GradientDrawable gd = new GradientDrawable();
                        gd.setShape(GradientDrawable.RECTANGLE);
                        gd.setColor(Color.parseColor("#00000000"));
                        gd.setSize(ts.getWidth(), ts.getHeight());
                        ts.setBackground(gd, Color.parseColor("#00000000"));
                        stickerView.invalidate();
                    }
                } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                    textInput.setText(ts.text);
                }
                textInput.setFocusable(true);
                if (textCard.getVisibility() != View.VISIBLE) {
                    slideUp(textCard);
                } else {
                    slideDown(textCard);
                }
                break;

            // Resets textView to the placeholder and hides it; stickers already on the view are
            // left alone.
            case R.id.llremovetext:
                textView.setText(palceholdertext);
                textView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the screen. It sets up the ad banner and temp file, binds every view, reads the
     * picture path from the intent and wires listeners and sliders. It then loads the picture and
     * schedules delayed setup, fills the lists and palette, configures the sticker view and seeds
     * saved text categories.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_preview);

        // A status of 1 puts a banner into banner_container; any other value hides the bottom ad
        // area.
        if (AdConfig.bannerAdStatus.equals(1)) {
            RelativeLayout ll_ad = (RelativeLayout) findViewById(R.id.adtext);
            LinearLayout mainLayout = (LinearLayout) findViewById(R.id.banner_container);
            View bannerAd = AdManagerActivity.getInstance().createBannerAd(this, ll_ad);
            mainLayout.addView(bannerAd);
        } else {
            RelativeLayout ll_ad = (RelativeLayout) findViewById(R.id.ll_ad_bootom);
            ll_ad.setVisibility(View.GONE);
        }

        // Fixed temp path under the package's folder in external storage, used when the intent
        // gives no "mpath". Its parent folder is created if missing.
        tempPhotoFile = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName(), "temp_photo.jpg");
        tempPhotoFile.getPath();
        File file = tempPhotoFile.getParentFile();

        Uri uriFromFile = Uri.fromFile(tempPhotoFile);
        Log.d(camefromscreen, "Image>> " + uriFromFile);
        if (!file.exists()) {
            file.mkdirs();
        }
        screenCard = (CardView) findViewById(R.id.cardScreen);
        bwCard = (CardView) findViewById(R.id.Cardbw);

        backgroundImage = (ImageView) findViewById(R.id.imgBg);
        overlayImage = (ImageView) findViewById(R.id.img_overlay);
        textView = (TextViewCustom) findViewById(R.id.tvText);
        doneImage = findViewById(R.id.imgdone);
        backgroundTab = (LinearLayout) findViewById(R.id.llbackground);
        textColorTab = (LinearLayout) findViewById(R.id.llTextColor);
        textStyleTab = (LinearLayout) findViewById(R.id.llTextstyle);
        textAlignTab = (LinearLayout) findViewById(R.id.llTextalign);
        textShadowTab = (LinearLayout) findViewById(R.id.llTextshadow);
        fullScreenLayout = (LinearLayout) findViewById(R.id.textfullscreen);
        textEditorTab = (LinearLayout) findViewById(R.id.lltexteditor);
        shapeLabel = (TextView) findViewById(R.id.tvShape);
        stickerImage = (ImageView) findViewById(R.id.imgSticker);
        textBackgroundTab = (LinearLayout) findViewById(R.id.llTextbackground);
        stickerTab = (LinearLayout) findViewById(R.id.llsticker);
        stickerInsideTab = (LinearLayout) findViewById(R.id.llsticker1);
        filterTab = (LinearLayout) findViewById(R.id.llFilter);
        stickerLayerTab = (LinearLayout) findViewById(R.id.llstickerlayer);
        borderTab = (LinearLayout) findViewById(R.id.llborder);
        textureTab = (LinearLayout) findViewById(R.id.lltextureshader);
        addTextTab = (LinearLayout) findViewById(R.id.llAddText);
        backTab = (LinearLayout) findViewById(R.id.llback);
        frameTab = (LinearLayout) findViewById(R.id.llframe);
        frameList = (LinearLayout) findViewById(R.id.llframelist);
        patternPanel = (LinearLayout) findViewById(R.id.llpatternlist);
        colorPanel = (LinearLayout) findViewById(R.id.Llcolor);
        removeTextTab = (LinearLayout) findViewById(R.id.llremovetext);
        blackLeftImage = (ImageView) findViewById(R.id.imgblackleft);
        blackRightImage = (ImageView) findViewById(R.id.imgblackright);
        noneImage = (ImageView) findViewById(R.id.imgnon);
        blackBottomImage = (ImageView) findViewById(R.id.imgblackbottom);
        blackTopImage = (ImageView) findViewById(R.id.imgblacktop);
        addBottomImage = (ShapedDraweeView) findViewById(R.id.imgaddb);
        addLeftImage = (ShapedDraweeView) findViewById(R.id.imgaddl);
        addTopImage = (ShapedDraweeView) findViewById(R.id.imgaddt);
        addRightImage = (ShapedDraweeView) findViewById(R.id.imgaddr);
        addImage = (ShapedDraweeView) findViewById(R.id.imgadd);
        blurImage = (ImageView) findViewById(R.id.imgBgblur);
        mainScreenLayout = (RelativeLayout) findViewById(R.id.rlmainscreen);
        scrollView = (HorizontalScrollView) findViewById(R.id.scrollView);
        textScrollView = (LinearLayout) findViewById(R.id.txtscrollView);
        fontRecycler = (RecyclerView) findViewById(R.id.RvFontlist);
        shapeRecycler = (RecyclerView) findViewById(R.id.Rvshapelist);
        stickerListRecycler = (RecyclerView) findViewById(R.id.Rvstickerlist);
        thumbnailRecycler = (RecyclerView) findViewById(R.id.Rvthumbnails);
        stickerRecycler = (RecyclerView) findViewById(R.id.Rvsticker_list);
        textListRecycler = (RecyclerView) findViewById(R.id.Rvtext_list);
        frameRecycler = (RecyclerView) findViewById(R.id.RvFramlist);
        patternRecycler = (RecyclerView) findViewById(R.id.RvPatternlist);
        textViewLayout = (RelativeLayout) findViewById(R.id.Rltextview);
        textCard = (CardView) findViewById(R.id.Cardtext);
        textInput = (AutoCompleteTextView) findViewById(R.id.edttext);
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        colorRecycler = (RecyclerView) findViewById(R.id.Rvcolorlist);
        textColorSeekBar = (SeekBar) findViewById(R.id.seekBarColorPicker);
        shadowSeekBar = (SeekbarDotted) findViewById(R.id.seekBarshadowcolor);
        borderSeekBar = (SeekBar) findViewById(R.id.borderSeekbar);
        opacitySeekBar = (SeekBar) findViewById(R.id.sbOpacitybar);
        seekBarPanel = (LinearLayout) findViewById(R.id.llseekbar);
        transparentSeekBar = (SeekBar) findViewById(R.id.seekBartransparent);
        stickerColorSeekBar = (ColorSeekBar) findViewById(R.id.seekBarstickercolor);
        textSizeSeekBar = (SeekBar) findViewById(R.id.seekbartextsize);
        textPaddingSeekBar = (SeekBar) findViewById(R.id.seekbartextpadding);
        textSpaceSeekBar = (SeekBar) findViewById(R.id.seekbartextspace);

        textDoneImage = (ImageView) findViewById(R.id.imgtextdone);
        ImageView tempImage = (ImageView) findViewById(R.id.imgtemp);
        downArrowImage = (ImageView) findViewById(R.id.imgdown);
        backImage = (ImageView) findViewById(R.id.Imgback);
        // With "mpath", the overlay shows the given picture and tempPhotoFile points at it.
        // Without it, imageUri is built from the temp file path.
        if (getIntent().getStringExtra("mpath") != null) {
            imageUri = Uri.parse(getIntent().getStringExtra("mpath"));
            backgroundImage.setImageResource(R.drawable.ic_launcher_background);
            overlayImage.setImageURI(imageUri);
            tempPhotoFile = new File(getIntent().getStringExtra("mpath"));
            getIntent().getStringExtra("outputpath");
            frameIndex = getIntent().getIntExtra("frmpos", 0);
        } else {
            imageUri = Uri.parse(tempPhotoFile.getAbsolutePath());
        }

        try {
            Objects.requireNonNull(EditorState.getInstance());
            pendingFile = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextOnPhotoEditorVideoCollage.this.onBackPressed();
            }
        });
        // Listeners below point back to this activity's onClick, so every view listed here must
        // also have a branch in its switch to react.
        AdsInitializer.init(this.getApplication());
        this.categoryStore = new CategoryStore();
        textView.setText(palceholdertext);
        downArrowImage.setOnClickListener(this);
        backgroundTab.setOnClickListener(this);
        textColorTab.setOnClickListener(this);
        textStyleTab.setOnClickListener(this);
        textAlignTab.setOnClickListener(this);
        textShadowTab.setOnClickListener(this);
        fullScreenLayout.setOnClickListener(this);
        textEditorTab.setOnClickListener(this);
        textBackgroundTab.setOnClickListener(this);
        stickerTab.setOnClickListener(this);
        stickerInsideTab.setOnClickListener(this);
        filterTab.setOnClickListener(this);
        stickerLayerTab.setOnClickListener(this);
        doneImage.setOnClickListener(this);
        addTextTab.setOnClickListener(this);
        backTab.setOnClickListener(this);
        blackBottomImage.setOnClickListener(this);
        blackTopImage.setOnClickListener(this);
        blackLeftImage.setOnClickListener(this);
        blackRightImage.setOnClickListener(this);
        noneImage.setOnClickListener(this);
        frameTab.setOnClickListener(this);
        removeTextTab.setOnClickListener(this);
        textureTab.setOnClickListener(this);
        borderTab.setOnClickListener(this);
        textDoneImage.setOnClickListener(this);
        // Left enabled so the text-done branch can read textView's drawing cache.
        textView.setDrawingCacheEnabled(true);
        textView.setOnClickListener(new TextViewClickListener(this));
        shadowSeekBar.setDots(new int[]{9, 19, 29});
        shadowSeekBar.setDotsDrawable(R.drawable.seekbar_line);

        // Each slider gets a helper listener that holds this activity and works on its fields and
        // current sticker.
        this.textPaddingSeekBar.setOnSeekBarChangeListener(new TextPaddingSeekListener(this));
        textSpaceSeekBar.setOnSeekBarChangeListener(new TextSpaceSeekListener(this));
        textSizeSeekBar.setOnSeekBarChangeListener(new StickerSeekBarListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener(this));
        borderSeekBar.setOnSeekBarChangeListener(new BorderSeekListener(this));
        opacitySeekBar.setOnSeekBarChangeListener(new StickerOpacityListener(this));
        textColorSeekBar.setOnSeekBarChangeListener(new ColorBarSeekListener(this));
        this.stickerColorSeekBar.setOnColorChangeListener(new StickerColorListener(this));
        this.transparentSeekBar.setOnSeekBarChangeListener(new TransparentSeekListener(this));

        // Sets imageUri again, now as a file Uri built from the same path, and it keeps this value
        // for loadOrientedBitmap and the original-image filter.
        if (getIntent().getStringExtra("mpath") != null) {
            imageUri = Uri.fromFile(new File(getIntent().getStringExtra("mpath")));
            Log.d(camefromscreen, ViewUtils.newBuilder("imageUri>> ").append(imageUri).toString());
            tempPhotoFile = new File(getIntent().getStringExtra("mpath"));
            getIntent().getStringExtra("outputpath");
            frameIndex = getIntent().getIntExtra("frmpos", 0);
        } else {
            imageUri = Uri.fromFile(tempPhotoFile);
        }
        // Decoded straight from the file with no EXIF turning or scaling; onImageMeasured may
        // replace it later.
        bitmap = BitmapFactory.decodeFile(tempPhotoFile.getAbsolutePath());
        // Both helper tasks run two seconds after creation, when the views have been laid out.
        new Handler().postDelayed(new InitDelayTask(this), 2000L);
        Uri selectedFileUri = imageUri;
        Objects.requireNonNull(EditorState.getInstance());
        // The background shows the upright, screen-fitted copy; it is left empty if loading
        // returned null.
        backgroundImage.setImageBitmap(loadOrientedBitmap(selectedFileUri));

        shapeLabel.setOnTouchListener(new ShapeTouchListener());
        new Handler().postDelayed(new LayoutSyncRunnable(this, selectedFileUri), 2000L);

        try {
            // Font list setup in a four-column grid. A failure here is logged and leaves
            // fontRecycler without an adapter.
            AppConfig.getInstance().init(this);
            fontRecycler.setLayoutManager(new GridLayoutManager(this, 4));
            this.fontRecycler.setHasFixedSize(true);

            MyApplication mes = new MyApplication();

            ArrayList<String> list = mes.getFontFiles();

            // The adapter shows this file list while onFontSelected looks names up in fontNames,
            // so both lists must be in the same order.
            this.recentItems = list;
            this.thumbnailAdapter = new FontAdapter2(this, this.recentItems);
            this.fontRecycler.setAdapter(this.thumbnailAdapter);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        // Seven-column grid for shapes; no adapter is set on it in this method.
        shapeRecycler.setLayoutManager(new GridLayoutManager(TextOnPhotoEditorVideoCollage.this, 7));
        shapeRecycler.setHasFixedSize(true);
        try {
            Objects.requireNonNull(AppConfig.getInstance());
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            // Remaining setup: the quote list, the horizontal frame and pattern lists, the color
            // palette, the sticker icons and options, the text listener and the stored categories.
            this.textListRecycler.setLayoutManager(new GridLayoutManager(TextOnPhotoEditorVideoCollage.this, 1));
            this.textListRecycler.setHasFixedSize(true);
            TextListAdapter textAdapter = new TextListAdapter(TextOnPhotoEditorVideoCollage.this, str);
            textListRecycler.setAdapter(textAdapter);
            ViewUtils.setupLinearLayout(0, false, frameRecycler);
            this.frameRecycler.setHasFixedSize(true);
            ShapeAdapter frameAdapter = new ShapeAdapter(TextOnPhotoEditorVideoCollage.this, shapeIcons, 2);
            frameRecycler.setAdapter(frameAdapter);
            ViewUtils.setupLinearLayout(0, false, patternRecycler);
            this.patternRecycler.setHasFixedSize(true);
            ShapeAdapter patternAdapter = new ShapeAdapter(TextOnPhotoEditorVideoCollage.this, patternIcons, 3);
            patternRecycler.setAdapter(patternAdapter);

            ViewUtils.setupLinearLayout(0, false, colorRecycler);
            this.colorRecycler.setHasFixedSize(true);
            // Palette positions index AppConfig.colors, which onColorSelected reads back by the
            // same index.
            ColorAdapter2 colorAdapter = new ColorAdapter2(this, AppConfig.colors);
            colorRecycler.setAdapter(colorAdapter);
            // Each corner icon pairs a drawable and an int with its event: delete, scale and flip.
            StickerIcon delete = new StickerIcon(DrawableLoader.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0);
            delete.iconEvent = new DeleteIconEvent();

            StickerIcon scale = new StickerIcon(DrawableLoader.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 3);
            scale.iconEvent = new ScaleIconEvent();

            StickerIcon flip = new StickerIcon(DrawableLoader.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
            flip.iconEvent = new FlipIconEvent();

            this.stickerView.setIcons(Arrays.asList(delete, scale, flip));
            stickerView.setBackgroundColor(Color.TRANSPARENT);
            // Starts unlocked so stickers can be edited; the done button locks it and onResume
            // unlocks it.
            this.stickerView.locked = false;
            stickerView.invalidate();
            this.stickerView.constrained = true;
            stickerView.postInvalidate();
            // Set before the watcher is added below, so this setText does not fire onTextChanged.
            textInput.setText(palceholdertext);
            try {
                this.categories = categoryStore.getCategories(TextOnPhotoEditorVideoCollage.this);
                // With no stored categories, four default ones are added to the list and each is
                // also saved to the store.
                if (this.categories == null) {
                    this.categories = new ArrayList<>();
                    modelclass modelclass = new modelclass();
                    modelclass.setCategory("Good Morning");
                    categories.add(modelclass);
                    categoryStore.saveCategory(TextOnPhotoEditorVideoCollage.this, modelclass);

                    modelclass = new modelclass();
                    modelclass.setCategory("Good Night");
                    categories.add(modelclass);
                    categoryStore.saveCategory(TextOnPhotoEditorVideoCollage.this, modelclass);

                    modelclass = new modelclass();
                    modelclass.setCategory("Happy Birthday");
                    categories.add(modelclass);
                    categoryStore.saveCategory(TextOnPhotoEditorVideoCollage.this, modelclass);

                    modelclass = new modelclass();
                    modelclass.setCategory("Congratulations");
                    categories.add(modelclass);
                    categoryStore.saveCategory(TextOnPhotoEditorVideoCollage.this, modelclass);
                }
                // Added only after the categories load without error; if they throw, typing no
                // longer reaches the stickers.
                textInput.addTextChangedListener(this);
            } catch (Exception e3) {
                e3.printStackTrace();
            }

            // Sticker events such as selection go to TextStickerListener, which holds this
            // activity.
            this.stickerView.onStickerOperationListener = new TextStickerListener(this);
            return;
        }
    }

    /**
     * On the first call toast is null, so reading its view throws and the catch creates the toast.
     * Later calls reuse it, and any call where reading the view throws builds a new one.
     */
    @SuppressLint("WrongConstant")
    public void showSelectObjectToast() {
        try {
            this.toast.getView().isShown();
        } catch (Exception e) {
            this.toast = Toast.makeText(this, "Please select object", Toast.LENGTH_SHORT);
        }
        this.toast.show();
    }

    /**
     * Slides v1 down and, when that animation ends, hides v1 and slides v2 up. The two bars never
     * animate at the same time.
     */
    public void crossfadeViews(final View v1, final View v2) {
        final Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        v1.startAnimation(slideDown);
        // The listener is set after startAnimation, which still works because the animation only
        // starts on the next drawn frame.
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onAnimationEnd(Animation animation) {
                v1.setVisibility(View.GONE);
                v2.startAnimation(AnimationUtils.loadAnimation(TextOnPhotoEditorVideoCollage.this, R.anim.bottom_up));
                v2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * Unlocks the sticker view each time the screen comes back, undoing the lock set by the done
     * button.
     */
    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.newBuilder("CurrentScreen: ").append(this.getClass().getSimpleName());
        this.stickerView.locked = false;
        this.stickerView.invalidate();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Writes each change of the input into the selected text sticker and relays it out. With
     * nothing selected it shows the select-object toast; a non-text selection is ignored.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                ts.text = String.valueOf(s);
                ts.resizeText();
                stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * colorCode is a palette position, not a color. For example, position 2 sets selectedColor to
     * AppConfig.colors[2]. It then makes that color the start of the slider's gradient and applies
     * it to the current mode.
     */
    @Override
    public void onColorSelected(int colorCode) {
        int[] colors = AppConfig.colors;
        selectedColor = colors[colorCode];
        gradientColors[0] = colors[colorCode];
        // The slider goes back to 0 so its position matches the newly picked color.
        textColorSeekBar.setProgress(0);

        applyColorToSelection(gradientColors[0]);

        // Needs the slider's progress drawable to be a LayerDrawable whose layer 0 is a
        // GradientDrawable; otherwise the cast throws here, after the color was already applied.
        LayerDrawable arrayDrawable = (LayerDrawable) textColorSeekBar.getProgressDrawable();
        GradientDrawable shape = (GradientDrawable) arrayDrawable.getDrawable(0);
        shape.setColors(gradientColors);
        textColorSeekBar.setProgressDrawable(arrayDrawable);
    }

    /**
     * filterInt is the thumbnail position. Position 0 reloads the unfiltered upright image, and
     * any later position scales bitmap to the measured size and applies that item's filter.
     */
    @Override
    public void onFilterSelected(BitmapFilter filter, int filterInt) {
        // Clears the old image before the new one is made, so the old bitmap is no longer held by
        // the view.
        this.backgroundImage.setImageBitmap((Bitmap) null);
        this.backgroundImage.setImageResource(0);

        // Needs onImageMeasured to have set bitmap, sizeWidth and sizeHeight first.
        if (filterInt > 0) {
            backgroundImage.setImageBitmap(filter.apply(Bitmap.createScaledBitmap(this.bitmap, this.sizeWidth[0], this.sizeHeight[0], false)));
        } else {
            backgroundImage.setImageBitmap(loadOrientedBitmap(imageUri));
        }
    }

    /**
     * Turns a content Uri into a file path through the media "_data" column. A null uri gives
     * null, and a null cursor gives the Uri's own path part, as for file Uris. Otherwise it
     * returns the first row's value.
     */
    public String getRealPathFromUri(Uri contentUri) {
        if (contentUri == null) {
            return null;
        }
        Cursor cursor = getContentResolver().query(contentUri, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        }
        try {
            // A missing column throws IllegalArgumentException; loadOrientedBitmap catches this
            // and returns null.
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
    }

    /**
     * Closes every open panel before onClick handles a tap. For the five color-panel tabs, the
     * color panel is hidden at once without animation, so that tab's own toggle finds it hidden
     * and slides it up fresh. Every other tab slides it down.
     */
    @SuppressLint("WrongConstant")
    public void hideallview(View view) {
        if (view.getId() == R.id.llTextColor || view.getId() == R.id.llTextbackground || view.getId() == R.id.llTextshadow || view.getId() == R.id.llborder || view.getId() == R.id.lltextureshader) {
            if (colorPanel.getVisibility() == View.VISIBLE) {
                colorPanel.setVisibility(View.GONE);
            }
        } else if (colorPanel.getVisibility() == View.VISIBLE) {
            slideDown(colorPanel);
        }
        // Each panel is slid down only if visible. slideDown hides it only at the end of its
        // animation, so onClick still sees it as visible.
        if (seekBarPanel.getVisibility() == View.VISIBLE) {
            slideDown(seekBarPanel);
        }
        if (frameList.getVisibility() == View.VISIBLE) {
            slideDown(frameList);
        }
        if (patternPanel.getVisibility() == View.VISIBLE) {
            slideDown(patternPanel);
        }
        if (textListRecycler.getVisibility() == View.VISIBLE) {
            slideDown(textListRecycler);
        }

        if (bwCard.getVisibility() == View.VISIBLE) {
            slideDown(bwCard);
        }

        if (stickerRecycler.getVisibility() == View.VISIBLE) {
            slideDown(stickerRecycler);
        }
        if (thumbnailRecycler.getVisibility() == View.VISIBLE) {
            slideDown(thumbnailRecycler);
        }
        if (stickerListRecycler.getVisibility() == View.VISIBLE) {
            slideDown(stickerListRecycler);
        }
        if (fontRecycler.getVisibility() == View.VISIBLE) {
            slideDown(fontRecycler);
        }
        if (shapeRecycler.getVisibility() == View.VISIBLE) {
            slideDown(shapeRecycler);
        }
        if (textCard.getVisibility() == View.VISIBLE) {
            slideDown(textCard);
        }
    }

    /**
     * typefacePos is the adapter position; the font file is loaded from assets under "fonts/" with
     * the name at that index of fontNames. With nothing selected it shows the select-object toast;
     * a non-text selection is ignored, and load errors are only logged.
     */
    @Override
    public void onFontSelected(int typefacePos) {
        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/" + this.fontNames[typefacePos]);

                TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                ts.setTypeface(tf);
                ts.resizeText();
                stickerView.invalidate();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Handles the two pickers. Request 33 with RESULT_OK (-1) puts the returned quote into the
     * text view, the placeholder and the input. Request 99 with RESULT_OK downloads the returned
     * sticker URL.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resetTabAlphas();
        if (requestCode == 33 && resultCode == -1) {
            String quote = data.getStringExtra("quotes");
            textView.setText(quote);
            palceholdertext = quote;
            // This setText fires onTextChanged, so the quote also lands in the selected text
            // sticker.
            textInput.setText(quote);
            textView.setVisibility(View.VISIBLE);
        }
        if (requestCode == 99 && resultCode == -1) {
            new ImageDownloadTask().execute(new String[]{data.getStringExtra("stickerurl")});
        }
    }

    /**
     * Any non-empty input text left at exit is saved as a new category through the store.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!textInput.getText().toString().equals("")) {
            modelclass model = new modelclass();
            model.setCategory(textInput.getText().toString());
            categoryStore.saveCategory(this, model);
        }
    }

    /**
     * Highlights one tab: every toolbar tab is dimmed to inaltfaxValue (0.4) and v is set fully
     * opaque. slideDown and resetTabAlphas undo it.
     */
    public void settab(View v) {
        this.filterTab.setAlpha(this.inaltfaxValue);
        this.frameTab.setAlpha(this.inaltfaxValue);
        this.textEditorTab.setAlpha(this.inaltfaxValue);
        this.stickerTab.setAlpha(this.inaltfaxValue);
        this.stickerInsideTab.setAlpha(this.inaltfaxValue);
        this.stickerLayerTab.setAlpha(this.inaltfaxValue);
        this.addTextTab.setAlpha(this.inaltfaxValue);
        this.textStyleTab.setAlpha(this.inaltfaxValue);
        this.textColorTab.setAlpha(this.inaltfaxValue);
        this.textBackgroundTab.setAlpha(this.inaltfaxValue);
        this.textShadowTab.setAlpha(this.inaltfaxValue);
        this.borderTab.setAlpha(this.inaltfaxValue);
        this.textureTab.setAlpha(this.inaltfaxValue);
        this.textAlignTab.setAlpha(this.inaltfaxValue);
        this.fullScreenLayout.setAlpha(this.inaltfaxValue);
        v.setAlpha(1.0F);
    }

    /**
     * Plays the slide-down animation on v and hides v only when it ends, so v stays visible during
     * the animation. It also hides the down arrow and clears every tab highlight right away.
     */
    @SuppressLint("WrongConstant")
    public void slideDown(final View v) {
        downArrowImage.setVisibility(View.GONE);
        final Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        v.startAnimation(slideDown);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        // Runs right after the animation starts, so closing any panel removes the highlight that
        // settab set.
        resetTabAlphas();
    }

    /**
     * Makes v visible before animating it in, and shows the down arrow only once the animation
     * ends.
     */
    @SuppressLint("WrongConstant")
    public void slideUp(final View v) {
        v.setVisibility(View.VISIBLE);
        final Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        v.startAnimation(slideUp);
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                TextOnPhotoEditorVideoCollage.this.downArrowImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * Returns all fifteen toolbar tabs to full opacity, the state with no tab highlighted.
     */
    public void resetTabAlphas() {
        this.filterTab.setAlpha(1.0F);
        this.frameTab.setAlpha(1.0F);
        this.textEditorTab.setAlpha(1.0F);
        this.stickerTab.setAlpha(1.0F);
        this.stickerInsideTab.setAlpha(1.0F);
        this.stickerLayerTab.setAlpha(1.0F);
        this.addTextTab.setAlpha(1.0F);
        this.textStyleTab.setAlpha(1.0F);
        this.textColorTab.setAlpha(1.0F);
        this.textBackgroundTab.setAlpha(1.0F);
        this.textShadowTab.setAlpha(1.0F);
        this.borderTab.setAlpha(1.0F);
        this.textureTab.setAlpha(1.0F);
        this.textAlignTab.setAlpha(1.0F);
        this.fullScreenLayout.setAlpha(1.0F);
    }

    /**
     * Shows one thumbnail per filter and reports taps to its listener with the filter and the list
     * position. onFilterSelected treats position 0 as the original picture.
     */
    public class ThumbnailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<ThumbnailItem> thumbnails;
        public EditorCallbacks filterListener;

        @Override
        @SuppressLint("WrongConstant")
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            Log.v("THUMBNAILS_ADAPTER", "On Bind View Called");
            final ThumbnailItem t = this.thumbnails.get(position);
            MyViewHolder holder = (MyViewHolder) viewHolder;
            holder.thumbnail.setImageBitmap(t.image);
            ImageView thumbnail = holder.thumbnail;
            // Each bound thumbnail starts transparent and fades to full opacity over 250 ms.
            thumbnail.setAlpha(0.0F);
            androidx.core.view.ViewCompat.animate(thumbnail).alpha(1.0F).setDuration(250L).start();
            // Taps go through ClickAnimator and not straight to the view, so the listener is set
            // on the animator.
            final ClickAnimator thumbClick = ClickAnimator.attach(holder.thumbnail);
            thumbClick.setScale(1, 8.0F);
            thumbClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ThumbnailsAdapter.this.filterListener.onFilterSelected(t.filter, position);
                }
            });
        }

        public ThumbnailsAdapter(List<ThumbnailItem> thumbnails, EditorCallbacks listener) {
            Log.v("THUMBNAILS_ADAPTER", ViewUtils.newBuilder("Thumbnails Adapter has ").append(thumbnails.size()).append(" items").toString());
            this.thumbnails = thumbnails;
            this.filterListener = listener;
        }

        @Override
        public int getItemCount() {
            return this.thumbnails.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Log.v("THUMBNAILS_ADAPTER", "On Create View Holder Called");
            return new MyViewHolder(ViewUtils.inflate(parent, R.layout.list_thumbnail_item, parent, false));
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;

            public MyViewHolder(View view) {
                super(view);
                this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            }
        }
    }

    /**
     * Lists the quote strings; a tap on a row is handled by ItemClickListener with that row's
     * quote.
     */
    public class TextListAdapter extends RecyclerView.Adapter {
        public LayoutInflater layoutInflater;
        public String[] labels;

        @Override
        @SuppressLint("WrongConstant")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            textViewHolder.textView.setText(this.labels[position]);
            final ClickAnimator clickAnimator = ClickAnimator.attach(textViewHolder.textView);
            clickAnimator.setScale(1, 8.0F);
            clickAnimator.setOnClickListener(new ItemClickListener(TextOnPhotoEditorVideoCollage.this, labels[position]));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextViewHolder(this.layoutInflater.inflate(R.layout.textlistitem, parent, false));
        }

        public TextListAdapter(Context context, String[] arr) {
            this.layoutInflater = LayoutInflater.from(context);
            this.labels = arr;
        }

        @Override
        public int getItemCount() {
            return this.labels.length;
        }

        public class TextViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public TextViewHolder(View itemView) {
                super(itemView);
                this.textView = (TextView) itemView.findViewById(R.id.txmsg);
            }
        }
    }

    /**
     * Shows frame or pattern icons from resource ids. The click passes type, resource id and
     * position to ShapeClickListener, which tells frames (2) from patterns (3) by type.
     */
    public class ShapeAdapter extends RecyclerView.Adapter {
        public Drawable[] drawables;
        public int count = 0;
        public int type = 1;
        public LayoutInflater layoutInflater;
        public int[] resIds;

        @Override
        @SuppressLint("WrongConstant")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ShapeViewHolder shapeViewHolder = (ShapeViewHolder) holder;
            // Type 1 reads from drawables; the frame and pattern adapters here use types 2 and 3
            // and take the resource id branches.
            if (this.type == 1) {
                shapeViewHolder.shapeView.setImageDrawable(this.drawables[position]);
            } else if (position == 0) {
                shapeViewHolder.shapeView.setImageResource(this.resIds[position]);
            } else {
                shapeViewHolder.shapeView.setImageResource(this.resIds[position]);
            }
            final ClickAnimator clickAnimator = ClickAnimator.attach(shapeViewHolder.shapeView);
            clickAnimator.setScale(1, 8.0F);
            clickAnimator.setOnClickListener(new ShapeClickListener(TextOnPhotoEditorVideoCollage.this, type, resIds[position], position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShapeViewHolder(this.layoutInflater.inflate(R.layout.shapetlistitem, parent, false));
        }

        /**
         * The item count is fixed here from the array length; changing the array afterwards does
         * not change the count.
         */
        public ShapeAdapter(Context context, int[] d, int condition) {
            this.layoutInflater = LayoutInflater.from(context);
            this.resIds = d;
            this.type = condition;
            this.count = d.length;
        }

        @Override
        public int getItemCount() {
            if (this.count != 0) {
                return this.count;
            }
            return 0;
        }

        public class ShapeViewHolder extends RecyclerView.ViewHolder {
            public ImageView shapeView;

            public ShapeViewHolder(View itemView) {
                super(itemView);
                this.shapeView = (ImageView) itemView.findViewById(R.id.imgShape);
            }
        }
    }

    /**
     * Downloads a sticker image on a background thread to a fixed file in external storage,
     * showing a progress view until it finishes. It then has the media scanner index the file and
     * adds it as a sticker two seconds later.
     */
    public class ImageDownloadTask extends AsyncTask<String, Integer, String> {
        public ImageDownloadTask() {
        }

        @Override
        protected String doInBackground(String... sUrl) {
            try {
                URL url = new URL(sUrl[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // The server's declared length, used only as the divisor for the progress figures.
                int fileLength = connection.getContentLength();
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                BufferedInputStream input = new BufferedInputStream(url.openStream());
                File directory = new File(Environment.getExternalStorageDirectory() + File.separator + "Share Images" + File.separator + "sent" + File.separator);
                directory.mkdirs();
                // Stored on the activity so onPostExecute can find the file that was written.
                TextOnPhotoEditorVideoCollage.this.downloadedFile = new File(directory, "tempImg.jpg");
                FileOutputStream output = new FileOutputStream(TextOnPhotoEditorVideoCollage.this.downloadedFile);
                byte[] data = new byte[1024];
                long total = 0;
                while (true) {
                    int count = input.read(data);
                    if (count != -1) {
                        total += (long) count;
                        // Percent done so far: after 51200 of 204800 bytes this publishes
                        // (100*51200)/204800 = 25.
                        publishProgress(new Integer[]{(int) ((100L * total) / fileLength)});
                        output.write(data, 0, count);
                    } else {
                        output.flush();
                        output.close();
                        input.close();
                        return null;
                    }
                }
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            TextOnPhotoEditorVideoCollage collage = TextOnPhotoEditorVideoCollage.this;
            File photoFile = TextOnPhotoEditorVideoCollage.tempPhotoFile;
            Objects.requireNonNull(collage);
            collage.findViewById(R.id.pg_stiker).setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                TextOnPhotoEditorVideoCollage collage = TextOnPhotoEditorVideoCollage.this;
                MediaScannerConnection.scanFile(collage, new String[]{collage.downloadedFile.getAbsolutePath()}, null,
                        new ScanCompletedListener());
                new Handler().postDelayed(new StickerLoadTask(collage, collage.downloadedFile), 2000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
