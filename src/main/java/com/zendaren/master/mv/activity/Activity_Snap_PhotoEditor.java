/*
 * An Android photo-editing screen that shows an image taken from shared editor state and lets the
 * user add text and picture stickers, filters, frames, patterns, edge images and a colour layer
 * before saving the composed view to external storage. onCreate binds every view, wires click and
 * seek-bar listeners, loads the image and fills the font, quote, frame, pattern and colour lists.
 * Tool tabs open bottom panels through slideUp and slideDown, and the String field mode records
 * which target the next colour pick is applied to in applyColorToSticker. Typing in textInput
 * flows through the TextWatcher into the selected TextSticker. Sticker picks come back through
 * onActivityResult as a URL that ImageDownloadTask downloads before handing the file on to
 * StickerLoadTask.
 */
package com.zendaren.master.mv.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;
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
import android.view.Display;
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
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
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
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.core.ScaleIconEvent;
import app.core.DrawableLoader;
import app.core.StickerOpacityListener;
import app.core.CategoryStore;
import app.core.BitmapFilter;
import app.core.ColorBarSeekListener;
import app.core.ImageLoader;
import app.core.StickerColorListener;
import app.core.TransparentSeekListener;
import app.core.ShapeTouchListener;
import app.core.AppState;
import app.core.ThumbnailItem;
import app.core.BaseActivity;
import app.core.ImageLoadListener;
import app.core.FontAdapter2;
import app.core.ImageOptions;
import app.core.InitDelayTask;
import app.core.EditorState;
import app.core.TextStickerListener;
import app.core.ColorAdapter2;
import app.core.ImageLoader2;
import app.core.DrawingCacheDisabler;
import app.core.ViewUtils;
import app.core.BottomSheetDialog;
import app.core.TextViewClickListener;
import app.core.AdConfig;
import app.core.AppConfig;
import app.core.TextPaddingSeekListener;
import app.core.TextSpaceSeekListener;
import app.core.ClickAnimator;
import app.core.AdsInitializer;
import app.core.TextSizeSeekListener;
import app.core.ShadowColorSeekListener;
import app.core.BorderSeekListener;
import app.core.AdManagerActivity;
import app.core.StickerIcon;
import app.core.ScanCompletedListener;
import app.core.DeleteIconEvent;
import app.core.StickerLoadTask;
import app.core.DrawableSticker;
import app.core.ShapeClickListener;
import app.core.FlipIconEvent;
import app.core.ItemClickListener;
import app.core.TextSticker;
import app.core.EditorCallbacks;
import app.core.SnapshotSetupTask;

/**
 * Editor activity; it implements the click, font, colour, editor-callback and text-watcher
 * interfaces itself, so adapters, listener helpers and views all report back to this one instance.
 */
public class Activity_Snap_PhotoEditor extends BaseActivity implements View.OnClickListener,
        FontAdapter2.FontListener, ColorAdapter2.ColorListener, EditorCallbacks, TextWatcher {

    static {
        // Runs once when the class is loaded, before any instance exists; if the native library
        // cannot be found, class initialisation fails with UnsatisfiedLinkError and the screen
        // cannot open.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Canvas holding all stickers; its current sticker is the target of the text, colour, font and
     * alignment edits below.
     */
    public StickerView stickerView;
    /**
     * Separate text overlay; imgtextdone reads its drawing cache and turns the rendered text into
     * a picture sticker.
     */
    public TextViewCustom textView;
    /**
     * Each bar gets its own listener helper in onCreate, constructed with this activity so it can
     * call back into it.
     */
    public SeekBar textSizeSeekBar, opacitySeekBar, borderSeekBar, transparentSeekBar, textPaddingSeekBar, textSpaceSeekBar;
    public HorizontalScrollView toolScroll;
    /**
     * Bottom panels that tabs open and close; onBackPressed and hideallview check their visibility
     * to decide what to close.
     */
    public LinearLayout frameListPanel, seekBarPanel, patternListPanel, colorPanel, textScrollLayout;
    public RecyclerView fontList, shapeList, thumbnailList, textList, frameList, patternList, colorList;

    public RecyclerView stickerList;
    public RecyclerView stickerPanelList;

    /**
     * backgroundImage shows the photo being edited, overlayImage carries an overlay with its own
     * touch handler, the four black* views choose which edge image is shown, and stickerLayerView
     * is the full-size colour layer.
     */
    public ImageView backgroundImage, overlayImage, blackBottom, blackTop, blackLeft,
            blackRight, noneButton, downButton, blurBackground, stickerLayerView, backButton;
    /**
     * screenCard is captured into EditorState when saving is confirmed, while mainScreen is the
     * view that saveImage writes to the file.
     */
    public CardView screenCard;
    public RelativeLayout mainScreen;
    /**
     * Tab buttons; settab dims the tool and text tabs to inactiveAlpha and lights up one,
     * resetTabAlpha sets those same tabs back to full opacity, and backgroundTab and backTab are
     * not touched by either.
     */
    public LinearLayout backgroundTab, textColorTab, textStyleTab, textAlignTab, textShadowTab,
            fullscreenLayout, textEditorTab, textBackgroundTab, stickerTab, stickerSecondTab,
            filterTab, stickerLayerTab, frameTab, borderTab, textureTab, addTextTab, removeTextTab, backTab;

    /**
     * Parsed from the launching intent; onFilterSelected reloads the untouched photo from it when
     * the first thumbnail is picked.
     */
    public Uri imageUri;

    public ProgressBar progressBar;

    /**
     * Ready-made quotes shown one per row by TextListAdapter; the list length sets the row count.
     */
    public String[] quotes = new String[]{"\"Strive not to be a success, but rather to be of value.\"",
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
     * Bitmap handed in by onImageMeasured; filters are applied to a scaled copy of it, never to
     * the bitmap itself.
     */
    public Bitmap sourceBitmap;

    /**
     * Alignment cycle state for llTextalign; starting at 1 means the first tap gives centred text,
     * then right-aligned (OPPOSITE), then left (NORMAL), and round again.
     */
    public int alignMode = 1;
    /**
     * Alpha given to every tab that settab does not highlight.
     */
    public float inactiveAlpha = 0.4f;
    /**
     * Stroke width applied when a border colour is chosen in mode T_bcolor.
     */
    public float strokeWidth = 1.5f;
    /**
     * Shown in textView and textInput at start; a quote picked with request code 33 replaces it.
     */
    public String defaultText = "Type here";
    public boolean saved = false;
    /**
     * Toggled by the textfullscreen tab; true means the next tap stretches textView to fill its
     * parent.
     */
    public boolean fullscreen = true;
    /**
     * Shadow radius and offsets passed to TextSticker.setShadow; setShadowOffset rewrites the two
     * offsets.
     */
    public int shadowRadius = 3;

    public int shadowDx = 2;
    public int shadowDy = 2;
    public Toast toast;

    /**
     * One-element arrays so the fields stay final while onImageMeasured writes the measured size
     * and onFilterSelected reads it.
     */
    public final int[] scaledHeight = new int[1];
    public final int[] scaledWidth = new int[1];

    /**
     * Bars that onClick hides at the start of every click and that individual tabs show again.
     */
    public SeekbarDotted shadowSeekBar;
    public SeekBar colorSeekBar;
    public Button doneButton;

    public RelativeLayout textViewPanel;
    public AutoCompleteTextView textInput;
    /**
     * Persists modelclass categories; read and seeded in onCreate and written again in onDestroy
     * with the text left in textInput.
     */
    public CategoryStore categoryStore;
    public CardView textCard;

    /**
     * Two stops of the colour bar's gradient; onColorSelected replaces the first stop with the
     * picked colour while the second stays white.
     */
    public int[] gradientColors = new int[]{0xFF000000, 0xFFFFFFFF};

    public ImageView textDoneButton;

    /**
     * Colour target for applyColorToSticker: T_color, T_bgcolor, T_shadowcolor, T_bcolor and layer
     * each have a branch, while the initial action and T_tcolor match none, so a pick then changes
     * nothing if a sticker is selected.
     */
    public String mode = "action";

    /**
     * Last palette colour; applyColorAlpha and setShadowOffset rebuild their colour from it.
     */
    public int selectedColor = 0xFF000000;

    public CardView bwCard;

    /**
     * Edge images; the black* buttons show one of the four at a time with a greyscale filter, and
     * imgnon hides all four.
     */
    public ShapedDraweeView addTop, addBottom, addLeft, addRight, addButton;

    public ColorSeekBar stickerColorBar;

    /**
     * tempImageFile is the download target; its fixed name means each new sticker download
     * overwrites the previous file.
     */
    public File cacheFile, tempImageFile;

    /**
     * Font file names from MyApplication, handed to FontAdapter2; onFontSelected reads paths back
     * through fontAdapter.fontPaths.
     */
    public ArrayList<String> fontNames = new ArrayList<String>();

    public FontAdapter2 fontAdapter;
    /**
     * Categories loaded from categoryStore, or four default entries when the store returns null.
     */
    public ArrayList<modelclass> categories = new ArrayList<>();

    public Activity_Snap_PhotoEditor() {
        String[] categoryTitles = AppConfig.getInstance().categoryTitles;
        new Matrix();
        new Matrix();
        new PointF();
        new PointF();
    }

    /**
     * Frame icons for the frame list; ShapeAdapter is built with type 2, so each entry is shown as
     * a resource image and its id and position go to ShapeClickListener.
     */
    public int[] frameIcons = new int[]{
            R.mipmap.ic_trans, R.drawable.ic_f1, R.drawable.ic_f3, R.drawable.ic_f4, R.drawable.ic_f5, R.drawable.ic_f6, R.drawable.ic_f7, R.drawable.ic_f8, R.drawable.ic_f2,
    };
    /**
     * Pattern icons shown the same way with type 3; the first entry is the same ic_trans mipmap
     * used first among the frames.
     */
    public int[] patternIcons = new int[]{
            R.mipmap.ic_trans,
            R.drawable.p11, R.drawable.p13, R.drawable.p14, R.drawable.p15, R.drawable.p16, R.drawable.p17, R.drawable.p18, R.drawable.p19, R.drawable.p20,
            R.drawable.p21, R.drawable.p23, R.drawable.p24, R.drawable.p25, R.drawable.p26, R.drawable.p27, R.drawable.p28, R.drawable.p29, R.drawable.p30,
            R.drawable.p1,
            R.drawable.p3, R.drawable.p4, R.drawable.p5, R.drawable.p6, R.drawable.p7, R.drawable.p8, R.drawable.p9, R.drawable.p10
    };

    public Shader textureShader;

    @SuppressLint("WrongConstant")
    public void addTextSticker() {
        TextSticker text = new TextSticker((Context) this);
        text.text = "Double tap\nTo add text !";
        text.textPaint.setColor(Color.WHITE);
        text.alignment = Layout.Alignment.ALIGN_CENTER;
        text.setMaxTextSize(20f);
        text.resizeText();
        // Clears the separate text overlay so only the sticker carries text.
        textView.setText("");
        stickerView.addSticker(text);
        textViewPanel.setVisibility(View.VISIBLE);
        doneButton.setVisibility(View.GONE);
        // Hides the main tool bar and brings in the text tool bar; the first argument of
        // switchPanel is the view that leaves.
        switchPanel(toolScroll, textScrollLayout);
        addTextTab.performClick();
        if (textInput.getText().toString().equals("Double tap\nTo add text !")) {
            textInput.setText("Hello!");
        }
    }


    @SuppressLint("WrongConstant")
    public void saveImage() {
        // Forces a redraw so stickers are drawn in their current state before the view is
        // captured.
        stickerView.invalidate();

        progressBar.setVisibility(View.VISIBLE);

        int hasWriteExternalStoragePermission = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A result other than 0 (PackageManager.PERMISSION_GRANTED) means write access is missing;
        // on API 23 and up the permission is requested with code 1, and in every
        // missing-permission case the method returns without saving.
        if (hasWriteExternalStoragePermission != 0) {
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
            return;
        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat now = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // The pattern year-month-day_hour-minute-second is handed to ViewUtils.format to build the
        // file-name suffix.
        String imageName = ViewUtils.format(now);
        try {
            // The drawing cache is only filled while enabled, so the bitmap is taken between
            // enabling and disabling it.
            mainScreen.setDrawingCacheEnabled(true);
            Bitmap bmp = Bitmap.createBitmap(mainScreen.getDrawingCache());
            mainScreen.setDrawingCacheEnabled(false);

            String photoPath = Environment.getExternalStorageDirectory().toString() + "/MagicallyMaster" + "/PhotoEditor/";
            File dir = new File(photoPath);
            // Creates the folder and any missing parents; an existing folder is left as it is.
            dir.mkdirs();
            File file = new File(dir, "Textonphoto" + imageName + ".jpg");
            FileOutputStream outStream = new FileOutputStream(file);

            // PNG is lossless, so the quality value of 100 has no effect on the written data.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
            // Asks the media scanner to index the new file so gallery apps can see it; the
            // completion callback does nothing.
            MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String str, Uri uri) {
                }
            });


            new StringBuilder().append("Download Completed at ").append(photoPath);
            progressBar.setVisibility(View.GONE);

            // Leaving the editor depends on this callback; if onComplete never runs, the user
            // stays on this screen.
            AdManagerActivity.getInstance().showRewardedAd(Activity_Snap_PhotoEditor.this, new AdManagerActivity.AdCallback() {
                @Override
                public void onComplete() {
                    Intent intent = new Intent(Activity_Snap_PhotoEditor.this, Activity_Image_SavedView.class);
                    startActivity(intent);
                    finish();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns a file path for a content URI by reading the _data column of the first row: null for
     * a null URI, and the URI's own path when the resolver returns no cursor. onFilterSelected
     * passes the result to ExifInterface to read the photo's orientation.
     */
    public String getRealPathFromUri(Uri contentURI) {
        if (contentURI == null) {
            return null;
        }
        Cursor cursor = getContentResolver().query(contentURI, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return contentURI.getPath();
        }

        int idx = cursor.getColumnIndexOrThrow("_data");
        cursor.moveToFirst();
        return cursor.getString(idx);
    }


    @SuppressLint("WrongConstant")
    public void applyColorToSticker(int colorint) {
        FrameLayout layout;
        try {
            if (stickerView.getCurrentSticker() != null) {
                if (mode.equals("T_color")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                        // After changing the paint, resizeText recomputes the sticker's layout and
                        // invalidate redraws the canvas; the same pair follows each text change
                        // below.
                        sticker.textPaint.setColor(colorint);

                        sticker.resizeText();
                        layout = stickerView;
                        layout.invalidate();
                    }
                } else if (mode.equals("T_bgcolor")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();

                        // Builds a solid rectangle sized to the sticker's current width and height
                        // and passes the colour alongside it.
                        GradientDrawable gd = new GradientDrawable();
                        gd.setShape(GradientDrawable.RECTANGLE);
                        gd.setColor(colorint);
                        gd.setSize(sticker.getWidth(), sticker.getHeight());
                        sticker.setBackground(gd, colorint);
                        layout = stickerView;
                        layout.invalidate();
                    }
                } else if (mode.equals("layer")) {
                    stickerLayerView.setVisibility(View.VISIBLE);
                    stickerLayerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    stickerLayerView.setBackgroundColor(colorint);
                    return;
                } else if (mode.equals("T_shadowcolor")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                        // Uses the current radius and offset fields, so a later setShadowOffset
                        // followed by a re-apply moves the shadow without changing its colour.
                        sticker.setShadow(shadowRadius, shadowDx, shadowDy, colorint);
                        sticker.resizeText();
                        layout = stickerView;
                        layout.invalidate();
                    }
                } else if (mode.equals("T_bcolor")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();

                        // Enabling the stroke here means the first border colour pick is also what
                        // turns the outline on, at strokeWidth 1.5.
                        sticker.strokePaint.setColor(colorint);
                        sticker.strokeEnabled = true;
                        float zoom = strokeWidth;
                        sticker.strokePaint.setStrokeWidth(zoom);
                        sticker.resizeText();
                        layout = stickerView;
                        layout.invalidate();
                    }
                }
            } else if (mode.equals("layer")) {
                stickerLayerView.setVisibility(View.VISIBLE);
                stickerLayerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                stickerLayerView.setBackgroundColor(colorint);
                return;
            } else {
                showSelectObjectToast();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onFilterSelected(BitmapFilter bitmapFilter, int pos) {


        backgroundImage.setImageBitmap(null);
        backgroundImage.setImageResource(0);
        if (pos > 0) {
            // Scales sourceBitmap to the size stored by onImageMeasured, without bilinear
            // filtering, and applies the filter to that copy only.
            Bitmap temp = Bitmap.createScaledBitmap(sourceBitmap, scaledWidth[0], scaledHeight[0], false);
            backgroundImage.setImageBitmap(bitmapFilter.apply(temp));
        } else {

            ImageView imageView = backgroundImage;
            Uri uri = imageUri;
            Bitmap bitmap = null;
            try {
                Bitmap original = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                if (original != null) {
                    ExifInterface ei = new ExifInterface(getRealPathFromUri(uri));
                    // EXIF orientation codes 3, 6 and 8 map to 180, 90 and 270 degrees; any other
                    // value, including the default 1, leaves the rotation at 0.
                    int orientation = ei.getAttributeInt("Orientation", 1);
                    int rotate = 0;
                    switch (orientation) {
                        case 3:
                            rotate = 180;
                            break;
                        case 6:
                            rotate = 90;
                            break;
                        case 8:
                            rotate = 270;
                            break;
                    }
                    Matrix matrix = new Matrix();
                    matrix.postRotate((float) rotate);
                    // Produces an upright copy of the photo; the final true enables filtering for
                    // the rotation.
                    Bitmap rotated = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
                    // Encodes the rotated bitmap to PNG and decodes it again, giving a freshly
                    // decoded bitmap for the scaling below.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    rotated.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    InputStream stream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                    Bitmap realImage = BitmapFactory.decodeStream(stream);
                    DisplayMetrics dm = new DisplayMetrics();
                    Display display = getWindowManager().getDefaultDisplay();
                    display.getMetrics(dm);
                    int width = dm.widthPixels;
                    int height = dm.heightPixels;
                    // Fits the photo inside the display while keeping its aspect ratio. On a
                    // 1080x1920 screen, a 3000x2000 photo has ratio 1.5; 1080/1920 = 0.5625 is
                    // smaller, so height becomes 1080/1.5 = 720 and the result is 1080x720. A
                    // 1000x2000 photo (ratio 0.5) instead gets width 1920*0.5 = 960, giving
                    // 960x1920.
                    if (height > 0 && width > 0) {
                        float bmp_ratio = ((float) realImage.getWidth()) / ((float) realImage.getHeight());
                        if (((float) width) / ((float) height) > bmp_ratio) {
                            width = (int) (((float) height) * bmp_ratio);
                        } else {
                            height = (int) (((float) width) / bmp_ratio);
                        }
                        realImage = Bitmap.createScaledBitmap(realImage, width, height, true);
                    }
                    bitmap = realImage;
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            imageView.setImageBitmap(bitmap);
        }


    }

    @Override
    public void onFontSelected(int index) {


        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (stickerView.getCurrentSticker() instanceof TextSticker) {

                Typeface typeface = Typeface.createFromFile(fontAdapter.fontPaths.get(index));

                TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                sticker.setTypeface(typeface);
                sticker.resizeText();
                stickerView.invalidate();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {


        resetTabAlpha();
        downButton.setVisibility(View.GONE);
        try {
            // Hides the soft keyboard that textInput may have opened; failures are only logged.
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        View view;
        if (seekBarPanel.getVisibility() == View.VISIBLE) {
            view = seekBarPanel;
        } else if (colorPanel.getVisibility() == View.VISIBLE) {
            view = colorPanel;
        } else if (patternListPanel.getVisibility() == View.VISIBLE) {
            view = patternListPanel;
        } else if (bwCard.getVisibility() == View.VISIBLE) {
            view = bwCard;
        } else if (textList.getVisibility() == View.VISIBLE) {
            view = textList;
        } else if (frameListPanel.getVisibility() == View.VISIBLE) {
            view = frameListPanel;
        } else if (stickerList.getVisibility() == View.VISIBLE) {
            view = stickerList;
        } else if (textCard.getVisibility() == View.VISIBLE) {
            view = textCard;
        } else if (thumbnailList.getVisibility() == View.VISIBLE) {
            view = thumbnailList;
        } else if (stickerPanelList.getVisibility() == View.VISIBLE) {
            view = stickerPanelList;
        } else if (fontList.getVisibility() == View.VISIBLE) {
            view = fontList;
        } else if (shapeList.getVisibility() == View.VISIBLE) {
            view = shapeList;
        } else if (textScrollLayout.getVisibility() == View.VISIBLE) {
            // Same tool-bar swap that imgtextdone performs, restoring the done button and hiding
            // the text overlay panel.
            switchPanel(textScrollLayout, toolScroll);
            textViewPanel.setVisibility(View.GONE);
            doneButton.setVisibility(View.VISIBLE);
            return;
        } else {

            // Exit confirmation; yes opens Activity_Master_Main and finishes this screen, no just
            // cancels the sheet.
            View view2 = getLayoutInflater().inflate(R.layout.main_dialog_all, null);
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
            bottomSheetDialog.setContentView(view2);

            // init the item view
            TextView msg = (TextView) bottomSheetDialog.findViewById(R.id.msg);
            TextView header_text = (TextView) bottomSheetDialog.findViewById(R.id.header_text);
            header_text.setText("Exit ?");
            Button b2 = (Button) bottomSheetDialog.findViewById(R.id.no);
            Button b1 = (Button) bottomSheetDialog.findViewById(R.id.yes);
            msg.setText("Unsaved work ?\nDo you want to leave ?");


            // initialize the item click action
            b1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Starts the main screen before finishing so the user lands there rather than
                    // on whatever was below this activity.
                    Intent i = new Intent(Activity_Snap_PhotoEditor.this, Activity_Master_Main.class);
                    startActivity(i);
                    finish();

                }
            });

            b2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.cancel();
                }
            });

            // An exception while showing the sheet is only logged, so the press then does nothing
            // visible.
            try {
                // display the dialog
                bottomSheetDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }


            return;
        }
        slideDown(view);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        colorSeekBar.setVisibility(View.GONE);
        shadowSeekBar.setVisibility(View.GONE);
        borderSeekBar.setVisibility(View.GONE);
        textPaddingSeekBar.setVisibility(View.GONE);
        hideallview(view);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.0f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        int viewId = view.getId();
        // imgnon is handled before the switch and hides all four edge images.
        if (viewId == R.id.imgnon) {
            addLeft.setVisibility(View.GONE);
            addTop.setVisibility(View.GONE);
            addRight.setVisibility(View.GONE);
            addBottom.setVisibility(View.GONE);
            return;
        }
        switch (viewId) {
            case R.id.imgtextdone:
                // Turns the text overlay into a picture sticker: it swaps back to the main tool
                // bar, takes a bitmap from textView's drawing cache and adds it as a
                // DrawableSticker. DrawingCacheDisabler runs after one second. If the capture
                // fails, textBitmap stays null and a sticker is still added with that null bitmap.
                switchPanel(textScrollLayout, toolScroll);
                textViewPanel.setVisibility(View.GONE);
                doneButton.setVisibility(View.VISIBLE);
                Bitmap textBitmap = null;
                try {
                    textView.setDrawingCacheEnabled(true);
                    Bitmap cached = Bitmap.createBitmap(textView.getDrawingCache());
                    if (cached != null) {
                        textBitmap = cached;
                    }
                    new Handler().postDelayed(new DrawingCacheDisabler(this), 1000L);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), textBitmap)));
                return;
            // Opens the text input card. A placeholder in the box becomes Hello! and the current
            // text sticker gets a transparent background; otherwise the box is filled from the
            // current sticker's text so typing continues editing that sticker. The card then
            // toggles open or closed.
            case R.id.llAddText:

                settab(addTextTab);

                textView.setVisibility(View.VISIBLE);

                if (textInput.getText().toString().equals("Double tap\nTo add text !")) {
                    textInput.setText("Hello!");
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                        GradientDrawable gd = new GradientDrawable();
                        gd.setShape(GradientDrawable.RECTANGLE);
                        gd.setColor(Color.parseColor("#00000000"));
                        gd.setSize(sticker.getWidth(), sticker.getHeight());
                        sticker.setBackground(gd, Color.parseColor("#00000000"));
                        stickerView.invalidate();
                    }
                } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                    // setText fires onTextChanged, which writes the same text straight back into
                    // the sticker and resizes it.
                    textInput.setText(sticker.text);
                }

                textInput.setFocusable(true);
                if (textCard.getVisibility() != View.VISIBLE) {
                    slideUp(textCard);
                    return;
                }
                slideDown(textCard);
                return;
            case R.id.llremovetext:
                // Resets the overlay text to defaultText before hiding it, so it starts from that
                // text when shown again.
                textView.setText(defaultText);
                textView.setVisibility(View.GONE);
                return;
            case R.id.textfullscreen:
                // Toggles textView between filling its parent (-1, MATCH_PARENT) and wrapping its
                // content (-2, WRAP_CONTENT) centred in its panel; gravity 17 is Gravity.CENTER.
                resetTabAlpha();

                if (fullscreen) {
                    fullscreen = false;
                    textView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                    return;
                }
                fullscreen = true;
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);

                textViewPanel.setGravity(17);
                textView.setLayoutParams(lp);
                return;
            // Each edge button shows only its own edge image, greyscaled; the other three are
            // hidden.
            case R.id.imgblackbottom:
                addLeft.setVisibility(View.GONE);
                addTop.setVisibility(View.GONE);
                addRight.setVisibility(View.GONE);
                addBottom.setVisibility(View.VISIBLE);
                addBottom.setColorFilter(filter);
                return;
            case R.id.imgblackleft:
                addBottom.setVisibility(View.GONE);
                addTop.setVisibility(View.GONE);
                addRight.setVisibility(View.GONE);
                addLeft.setVisibility(View.VISIBLE);
                addLeft.setColorFilter(filter);
                return;
            case R.id.imgblackright:
                addBottom.setVisibility(View.GONE);
                addLeft.setVisibility(View.GONE);
                addTop.setVisibility(View.GONE);
                addRight.setVisibility(View.VISIBLE);
                addRight.setColorFilter(filter);
                return;
            case R.id.imgblacktop:
                addBottom.setVisibility(View.GONE);
                addLeft.setVisibility(View.GONE);
                addRight.setVisibility(View.GONE);
                addTop.setVisibility(View.VISIBLE);
                addTop.setColorFilter(filter);
                return;
            // Asks for confirmation before saving; on yes the sticker canvas is locked and
            // redrawn, screenCard is captured into EditorState.editedBitmap, and saveImage writes
            // mainScreen to disk.
            case R.id.imgdone:

                View view2 = getLayoutInflater().inflate(R.layout.main_dialog_all, null);
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
                bottomSheetDialog.setContentView(view2);

                // init the item view
                TextView heading = (TextView) bottomSheetDialog.findViewById(R.id.header_text);
                TextView msg = (TextView) bottomSheetDialog.findViewById(R.id.msg);
                Button b2 = (Button) bottomSheetDialog.findViewById(R.id.no);
                Button b1 = (Button) bottomSheetDialog.findViewById(R.id.yes);
                heading.setText("Save Picture ?");
                msg.setText("Are you sure\nyou want save this picture ?");


                // initialize the item click action
                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {

                        // stickerView.locked is set to true and the view redrawn before the card is
                        // captured, so the capture below sees the state that z produces. onResume
                        // and onCreate set z back to false.
                        stickerView.locked = true;
                        stickerView.invalidate();

                        stickerView.invalidate();

                        EditorState.getInstance();
                        stickerView.locked = true;
                        stickerView.invalidate();


                        // The screenCard capture is stored in shared state, where onCreate of a
                        // later editor instance reads it as its starting image.
                        Bitmap bmp;
                        screenCard.setDrawingCacheEnabled(true);
                        bmp = Bitmap.createBitmap(screenCard.getDrawingCache());
                        EditorState.getInstance().editedBitmap = bmp;
                        // Stays true from the first confirmed save on.
                        if (!saved)
                            saved = true;
                        saveImage();
                        bottomSheetDialog.dismiss();

                    }
                });

                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.cancel();
                    }
                });

                // display the dialog
                bottomSheetDialog.show();


                return;
            // The down arrow and the back tab both behave exactly like the system back button.
            case R.id.imgdown:
                onBackPressed();
                return;
            case R.id.llback:
                onBackPressed();
                return;
            case R.id.llFilter:
                // Toggles the filter thumbnail strip.
                settab(filterTab);
                if (thumbnailList.getVisibility() != View.VISIBLE) {
                    slideUp(thumbnailList);
                    return;
                }
                slideDown(thumbnailList);
                return;
            case R.id.llTextColor:
                // Colour tabs share one colour panel and differ only in mode. hideallview sets
                // colorPanel to GONE at once for these tabs instead of animating, so this check
                // always sees it closed and slides it up: tapping a colour tab never closes the
                // panel but reopens it for the new target.
                settab(textColorTab);
                colorSeekBar.setVisibility(View.VISIBLE);

                if (colorPanel.getVisibility() != View.VISIBLE) {
                    slideUp(colorPanel);
                } else {
                    slideDown(colorPanel);
                }

                mode = "T_color";
                return;
            case R.id.llTextalign:
                // Cycles the current sticker's alignment; a selected non-text sticker makes the
                // cast throw, which is caught and logged, and no selection shows the toast. From
                // the start value 1: CENTER then 2, OPPOSITE then 0, NORMAL then 1.
                try {
                    if (stickerView.getCurrentSticker() != null) {
                        resetTabAlpha();

                        if (alignMode == 0) {
                            alignMode = 1;
                            TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker());
                            sticker.alignment = Layout.Alignment.ALIGN_NORMAL;
                            sticker.resizeText();
                            stickerView.invalidate();
                        } else if (alignMode == 1) {
                            alignMode = 2;
                            TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                            sticker.alignment = Layout.Alignment.ALIGN_CENTER;
                            sticker.resizeText();
                            stickerView.invalidate();
                        } else if (alignMode == 2) {
                            alignMode = 0;
                            TextSticker sticker = ((TextSticker) stickerView.getCurrentSticker());
                            sticker.alignment = Layout.Alignment.ALIGN_OPPOSITE;
                            sticker.resizeText();

                            stickerView.invalidate();
                        }

                    } else {
                        showSelectObjectToast();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case R.id.llTextbackground:
                // Picks a colour for the text background; the padding bar stays hidden while this
                // panel is used.
                settab(textBackgroundTab);
                textPaddingSeekBar.setVisibility(View.GONE);
                colorSeekBar.setVisibility(View.VISIBLE);

                if (colorPanel.getVisibility() != View.VISIBLE) {
                    slideUp(colorPanel);
                } else {
                    slideDown(colorPanel);
                }
                mode = "T_bgcolor";
                return;
            case R.id.llTextshadow:
                // Shadow colour tab; the dotted shadow bar controls the offsets, and each pick
                // goes through setShadow.
                settab(textShadowTab);
                shadowSeekBar.setVisibility(View.VISIBLE);
                if (colorPanel.getVisibility() != View.VISIBLE) {
                    slideUp(colorPanel);
                } else {
                    slideDown(colorPanel);
                }
                mode = "T_shadowcolor";
                return;
            case R.id.llTextstyle:
                settab(textStyleTab);
                if (fontList.getVisibility() != View.VISIBLE) {
                    slideUp(fontList);
                    return;
                }
                slideDown(fontList);
                return;
            case R.id.llborder:

                settab(borderTab);
                borderSeekBar.setVisibility(View.VISIBLE);

                if (colorPanel.getVisibility() != View.VISIBLE) {
                    slideUp(colorPanel);
                } else {
                    slideDown(colorPanel);
                }
                mode = "T_bcolor";
                return;
            case R.id.llframe:
                // Toggles the frame list; the frame itself is applied by ShapeClickListener when
                // an item is tapped.
                settab(frameTab);
                if (frameListPanel.getVisibility() != View.VISIBLE) {
                    slideUp(frameListPanel);
                    return;
                }
                slideDown(frameListPanel);

                return;
            case R.id.llsticker:

                settab(stickerTab);

                Intent i = new Intent(Activity_Snap_PhotoEditor.this, Activity_Sticker_List.class);
                startActivityForResult(i, 99);

                return;
            case R.id.llsticker1:
                settab(stickerSecondTab);

                Intent i2 = new Intent(Activity_Snap_PhotoEditor.this, Activity_Sticker_List_Inside.class);
                startActivityForResult(i2, 99);

                return;
            case R.id.llstickerlayer:
                // Layer mode lets colour picks fill the full-size layer view even with no sticker
                // selected.
                settab(stickerLayerTab);
                colorSeekBar.setVisibility(View.VISIBLE);

                if (colorPanel.getVisibility() != View.VISIBLE) {
                    slideUp(colorPanel);
                } else {
                    slideDown(colorPanel);
                }
                mode = "layer";
                return;
            case R.id.lltexteditor:
                // Adds a new text sticker unless the current one is still an untouched
                // placeholder, which prevents stacking placeholders. With no selection the cast
                // yields null and reading text throws NullPointerException; a non-text sticker
                // throws ClassCastException; both land in the catch, which adds a sticker anyway.
                try {
                    if (!((TextSticker) stickerView.getCurrentSticker()).text.equals("Double tap\nTo add text !")) {
                        addTextSticker();
                    }
                    return;
                } catch (Exception e2) {
                    addTextSticker();
                    e2.printStackTrace();
                    return;
                }
            case R.id.lltextureshader:
                // Texture tab toggles the pattern list and sets mode T_tcolor, which
                // applyColorToSticker has no branch for.
                settab(textureTab);
                if (patternListPanel.getVisibility() != View.VISIBLE) {
                    slideUp(patternListPanel);
                } else {
                    slideDown(patternListPanel);
                }

                mode = "T_tcolor";
                return;
            default:
                return;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_preview);


        // bannerAdStatus is compared against boxed 1; any other value hides the ad area.
        if (AdConfig.bannerAdStatus.equals(1)) {
            RelativeLayout relativeLayout = findViewById(R.id.adtext);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            RelativeLayout liveBanner = AdManagerActivity.getInstance().createBannerAd(this, relativeLayout);
            adContainer.addView(liveBanner);
        } else {
            RelativeLayout adContainer = findViewById(R.id.ll_ad_bootom);
            adContainer.setVisibility(View.GONE);
        }



        progressBar = ((ProgressBar) findViewById(R.id.pg_stiker));


        this.screenCard = (CardView) findViewById(R.id.cardScreen);
        bwCard = (CardView) findViewById(R.id.Cardbw);
        this.backgroundImage = (ImageView) findViewById(R.id.imgBg);
        this.overlayImage = (ImageView) findViewById(R.id.img_overlay);

        this.overlayImage.setScaleType(ImageView.ScaleType.MATRIX);
        this.overlayImage.setOnTouchListener(new ShapeTouchListener());


        this.textView = (TextViewCustom) findViewById(R.id.tvText);
        this.doneButton = (Button) findViewById(R.id.imgdone);
        this.backgroundTab = (LinearLayout) findViewById(R.id.llbackground);
        this.textColorTab = (LinearLayout) findViewById(R.id.llTextColor);
        this.textStyleTab = (LinearLayout) findViewById(R.id.llTextstyle);
        this.textAlignTab = (LinearLayout) findViewById(R.id.llTextalign);
        this.textShadowTab = (LinearLayout) findViewById(R.id.llTextshadow);
        this.fullscreenLayout = (LinearLayout) findViewById(R.id.textfullscreen);
        this.textEditorTab = (LinearLayout) findViewById(R.id.lltexteditor);
        TextView shape_tvs = (TextView) findViewById(R.id.tvShape);
        this.stickerLayerView = (ImageView) findViewById(R.id.imgSticker);
        this.textBackgroundTab = (LinearLayout) findViewById(R.id.llTextbackground);
        this.stickerTab = (LinearLayout) findViewById(R.id.llsticker);
        this.stickerSecondTab = (LinearLayout) findViewById(R.id.llsticker1);
        this.filterTab = (LinearLayout) findViewById(R.id.llFilter);
        this.stickerLayerTab = (LinearLayout) findViewById(R.id.llstickerlayer);
        this.borderTab = (LinearLayout) findViewById(R.id.llborder);
        this.textureTab = (LinearLayout) findViewById(R.id.lltextureshader);
        this.addTextTab = (LinearLayout) findViewById(R.id.llAddText);
        this.backTab = (LinearLayout) findViewById(R.id.llback);
        this.frameTab = (LinearLayout) findViewById(R.id.llframe);
        this.frameListPanel = (LinearLayout) findViewById(R.id.llframelist);
        this.patternListPanel = (LinearLayout) findViewById(R.id.llpatternlist);
        this.colorPanel = (LinearLayout) findViewById(R.id.Llcolor);
        this.removeTextTab = (LinearLayout) findViewById(R.id.llremovetext);
        this.blackLeft = (ImageView) findViewById(R.id.imgblackleft);
        this.blackRight = (ImageView) findViewById(R.id.imgblackright);
        this.noneButton = (ImageView) findViewById(R.id.imgnon);
        this.blackBottom = (ImageView) findViewById(R.id.imgblackbottom);
        this.blackTop = (ImageView) findViewById(R.id.imgblacktop);
        this.addBottom = (ShapedDraweeView) findViewById(R.id.imgaddb);
        this.addLeft = (ShapedDraweeView) findViewById(R.id.imgaddl);
        this.addTop = (ShapedDraweeView) findViewById(R.id.imgaddt);
        this.addRight = (ShapedDraweeView) findViewById(R.id.imgaddr);
        this.addButton = (ShapedDraweeView) findViewById(R.id.imgadd);
        this.blurBackground = (ImageView) findViewById(R.id.imgBgblur);
        this.mainScreen = (RelativeLayout) findViewById(R.id.rlmainscreen);
        this.toolScroll = (HorizontalScrollView) findViewById(R.id.scrollView);
        this.textScrollLayout = (LinearLayout) findViewById(R.id.txtscrollView);
        this.fontList = (RecyclerView) findViewById(R.id.RvFontlist);
        this.shapeList = (RecyclerView) findViewById(R.id.Rvshapelist);
        this.stickerPanelList = (RecyclerView) findViewById(R.id.Rvstickerlist);
        this.thumbnailList = (RecyclerView) findViewById(R.id.Rvthumbnails);
        this.stickerList = (RecyclerView) findViewById(R.id.Rvsticker_list);
        this.textList = (RecyclerView) findViewById(R.id.Rvtext_list);
        this.frameList = (RecyclerView) findViewById(R.id.RvFramlist);
        this.patternList = (RecyclerView) findViewById(R.id.RvPatternlist);
        this.textViewPanel = (RelativeLayout) findViewById(R.id.Rltextview);
        this.textCard = (CardView) findViewById(R.id.Cardtext);
        this.textInput = (AutoCompleteTextView) findViewById(R.id.edttext);
        this.stickerView = (StickerView) findViewById(R.id.sticker_view);
        this.colorList = (RecyclerView) findViewById(R.id.Rvcolorlist);
        this.colorSeekBar = (SeekBar) findViewById(R.id.seekBarColorPicker);
        this.shadowSeekBar = (SeekbarDotted) findViewById(R.id.seekBarshadowcolor);

        this.borderSeekBar = (SeekBar) findViewById(R.id.borderSeekbar);
        this.opacitySeekBar = (SeekBar) findViewById(R.id.sbOpacitybar);

        this.seekBarPanel = (LinearLayout) findViewById(R.id.llseekbar);
        this.transparentSeekBar = (SeekBar) findViewById(R.id.seekBartransparent);

        this.stickerColorBar = (ColorSeekBar) findViewById(R.id.seekBarstickercolor);
        this.textSizeSeekBar = (SeekBar) findViewById(R.id.seekbartextsize);
        this.textPaddingSeekBar = (SeekBar) findViewById(R.id.seekbartextpadding);
        this.textSpaceSeekBar = (SeekBar) findViewById(R.id.seekbartextspace);
        this.textDoneButton = (ImageView) findViewById(R.id.imgtextdone);
        ImageView tempView = (ImageView) findViewById(R.id.imgtemp);
        this.downButton = (ImageView) findViewById(R.id.imgdown);
        this.backButton = (ImageView) findViewById(R.id.Imgback);

        // Reads the bitmap left in EditorState by a previous save and shows a freshly decoded PNG
        // copy of it; if none is stored, the compress call throws and the failure is only logged.
        try {

            EditorState.getInstance();

            cacheFile = null;

            Bitmap bitmap = EditorState.getInstance().editedBitmap;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            InputStream is2 = new ByteArrayInputStream(stream.toByteArray());
            Bitmap realImage = BitmapFactory.decodeStream(is2);
            backgroundImage.setImageBitmap(realImage);

        } catch (Exception e) {
            e.printStackTrace();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });

        // Ad SDK setup uses the application context, not this activity.
        AdsInitializer.init(getApplication());
        this.categoryStore = new CategoryStore();
        this.textView.setText(this.defaultText);
        this.downButton.setOnClickListener(this);
        this.backgroundTab.setOnClickListener(this);
        this.textColorTab.setOnClickListener(this);
        this.textStyleTab.setOnClickListener(this);
        this.textAlignTab.setOnClickListener(this);
        this.textShadowTab.setOnClickListener(this);
        this.fullscreenLayout.setOnClickListener(this);
        this.textEditorTab.setOnClickListener(this);
        this.textBackgroundTab.setOnClickListener(this);
        this.stickerTab.setOnClickListener(this);
        this.stickerSecondTab.setOnClickListener(this);
        this.filterTab.setOnClickListener(this);
        this.stickerLayerTab.setOnClickListener(this);
        this.doneButton.setOnClickListener(this);
        this.addTextTab.setOnClickListener(this);
        this.backTab.setOnClickListener(this);
        this.blackBottom.setOnClickListener(this);
        this.blackTop.setOnClickListener(this);
        this.blackLeft.setOnClickListener(this);
        this.blackRight.setOnClickListener(this);
        this.noneButton.setOnClickListener(this);
        this.frameTab.setOnClickListener(this);
        this.removeTextTab.setOnClickListener(this);
        this.textureTab.setOnClickListener(this);
        this.borderTab.setOnClickListener(this);
        this.textDoneButton.setOnClickListener(this);
        // Enabled up front so imgtextdone can read textView's drawing cache.
        this.textView.setDrawingCacheEnabled(true);

        this.textView.setOnClickListener(new TextViewClickListener(this));
        // Marks positions 9, 19 and 29 on the dotted shadow bar.
        this.shadowSeekBar.setDots(new int[]{9, 19, 29});
        this.shadowSeekBar.setDotsDrawable(R.drawable.seekbar_line);

        this.textPaddingSeekBar.setOnSeekBarChangeListener(new TextPaddingSeekListener(this));
        this.textSpaceSeekBar.setOnSeekBarChangeListener(new TextSpaceSeekListener(this));
        this.textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorSeekListener(this));
        this.borderSeekBar.setOnSeekBarChangeListener(new BorderSeekListener(this));
        this.opacitySeekBar.setOnSeekBarChangeListener(new StickerOpacityListener(this));
        this.colorSeekBar.setOnSeekBarChangeListener(new ColorBarSeekListener(this));
        this.stickerColorBar.setOnColorChangeListener(new StickerColorListener(this));
        this.transparentSeekBar.setOnSeekBarChangeListener(new TransparentSeekListener(this));

        imageUri = Uri.parse(getIntent().getStringExtra("imageUri"));

        ImageLoader2 imageLoader = ImageLoader.with(this);

        // Loads the preview into the background view with centre-crop; ImageLoadListener is
        // constructed with this activity as its callback target.
        imageLoader.asBitmap().load(AppState.previewBitmap)
                .apply(ImageOptions.centerCropTransform())
                .listener(new ImageLoadListener(this))
                .into(backgroundImage);

        // Sets the preview bitmap directly as well, replacing the image set from EditorState
        // above; the overlay comes from AppState too.
        backgroundImage.setImageBitmap(AppState.previewBitmap);
        overlayImage.setImageBitmap(AppState.overlayBitmap);

        // InitDelayTask runs two seconds after creation on the main thread.
        new Handler().postDelayed(new InitDelayTask(this), 2000L);

        try {
            AppConfig.getInstance().init(this);

            // Font list setup sits in a try block so a failing font scan leaves the list empty
            // instead of stopping onCreate.
            this.fontNames = new MyApplication().getFontFiles();


            this.fontList.setLayoutManager(new GridLayoutManager(this, 4));
            this.fontList.setHasFixedSize(true);
            this.fontAdapter = new FontAdapter2(this, this.fontNames);
            this.fontList.setAdapter(this.fontAdapter);
        } catch (Exception e3) {
            e3.printStackTrace();
        }

        // Shape list gets a 7-column grid, but no adapter is set for it in this method.
        this.shapeList.setLayoutManager(new GridLayoutManager(this, 7));
        this.shapeList.setHasFixedSize(true);

        // The sticker list setup always fails here, so the list gets no adapter.
        try {
            Objects.requireNonNull(AppConfig.getInstance());
            throw new NullPointerException();
        } catch (Exception sE) {
            sE.printStackTrace();
        }

        this.textList.setLayoutManager(new GridLayoutManager(this, 1));
        this.textList.setHasFixedSize(true);
        // Quote list uses a single-column grid, effectively a vertical list.
        this.textList.setAdapter(new TextListAdapter(this, this.quotes));
        ViewUtils.setupLinearLayout(0, false, this.frameList);
        this.frameList.setHasFixedSize(true);
        // Type 2 and 3 both take the resource-image branch of ShapeAdapter; the type is also
        // passed to ShapeClickListener so it can tell frames from patterns.
        this.frameList.setAdapter(new ShapeAdapter(this, this.frameIcons, 2));
        ViewUtils.setupLinearLayout(0, false, this.patternList);
        this.patternList.setHasFixedSize(true);
        this.patternList.setAdapter(new ShapeAdapter(this, this.patternIcons, 3));
        ViewUtils.setupLinearLayout(0, false, this.colorList);
        this.colorList.setHasFixedSize(true);
        this.colorList.setAdapter(new ColorAdapter2(this, AppConfig.colors));

        // Three control icons drawn on the selected sticker, each paired with its delete, scale or
        // flip event handler.
        StickerIcon deleteIcon = new StickerIcon(DrawableLoader.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0);

        deleteIcon.iconEvent = new DeleteIconEvent();
        StickerIcon zoomIcon = new StickerIcon(DrawableLoader.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 3);
        zoomIcon.iconEvent = new ScaleIconEvent();
        StickerIcon flipIcon = new StickerIcon(DrawableLoader.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.iconEvent = new FlipIconEvent();

        this.stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));

        // A transparent canvas background lets the photo show through beneath the stickers.
        stickerView.setBackgroundColor(Color.parseColor("#00000000"));

        // Unlocked so stickers can be moved at once; imgdone locks it before capturing.
        this.stickerView.locked = false;
        this.stickerView.invalidate();
        this.stickerView.constrained = true;
        this.stickerView.postInvalidate();

        this.textInput.setText(this.defaultText);

        try {
            // A null result means nothing is stored yet, so four default categories are created
            // and each is saved. The text watcher is added after this seeding in the same try, so
            // if loading throws, textInput gets no watcher and typing stops reaching the stickers.
            this.categories = this.categoryStore.getCategories(this);
            if (this.categories == null) {
                this.categories = new ArrayList<>();
                modelclass category = new modelclass();
                category.setCategory("Good Morning");
                this.categories.add(category);
                this.categoryStore.saveCategory(this, category);
                modelclass category2 = new modelclass();
                category2.setCategory("Good Night");
                this.categories.add(category2);
                this.categoryStore.saveCategory(this, category2);
                modelclass category3 = new modelclass();
                category3.setCategory("Happy Birthday");
                this.categories.add(category3);
                this.categoryStore.saveCategory(this, category3);
                modelclass category4 = new modelclass();
                category4.setCategory("Congratulations");
                this.categories.add(category4);
                this.categoryStore.saveCategory(this, category4);
            }


            this.textInput.addTextChangedListener(this);
        } catch (Exception e4) {
            e4.printStackTrace();
        }


        // TextStickerListener receives the canvas's sticker operation events with this activity as
        // its target.
        this.stickerView.onStickerOperationListener = new TextStickerListener(this);

    }

    @Override
    public void onColorSelected(int colorCode) {
        int[] colors = AppConfig.colors;
        selectedColor = colors[colorCode];
        gradientColors[0] = colors[colorCode];
        colorSeekBar.setProgress(0);
        applyColorToSticker(gradientColors[0]);
        LayerDrawable layerDrawable = (LayerDrawable) colorSeekBar.getProgressDrawable();
        GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.getDrawable(0);
        gradientDrawable.setColors(gradientColors);
        colorSeekBar.setProgressDrawable(layerDrawable);
    }

    @Override
    public void onResume() {
        super.onResume();
        new StringBuilder().append("CurrentScreen: ").append(getClass().getSimpleName());
        this.stickerView.locked = false;
        this.stickerView.invalidate();
    }

    @Override
    public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();
                sticker.text = String.valueOf(p1);
                sticker.resizeText();
                stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable p1) {
    }

    @Override
    public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
    }

    @SuppressLint("WrongConstant")
    public void hideallview(View view) {
        if (view.getId() == R.id.llTextColor || view.getId() == R.id.llTextbackground || view.getId() == R.id.llTextshadow || view.getId() == R.id.llborder || view.getId() == R.id.lltextureshader) {
            if (colorPanel.getVisibility() == View.VISIBLE) {
                colorPanel.setVisibility(View.GONE);
            }
        } else if (colorPanel.getVisibility() == View.VISIBLE) {
            slideDown(colorPanel);
        }


        // Each remaining panel is slid down only if visible, so already closed panels are not
        // animated again.
        if (seekBarPanel.getVisibility() == View.VISIBLE) {
            slideDown(seekBarPanel);
        }

        if (frameListPanel.getVisibility() == View.VISIBLE) {
            slideDown(frameListPanel);
        }
        if (patternListPanel.getVisibility() == View.VISIBLE) {
            slideDown(patternListPanel);
        }

        if (textList.getVisibility() == View.VISIBLE) {
            slideDown(textList);
        }

        if (bwCard.getVisibility() == View.VISIBLE) {
            slideDown(bwCard);
        }

        if (stickerList.getVisibility() == View.VISIBLE) {
            slideDown(stickerList);
        }

        if (thumbnailList.getVisibility() == View.VISIBLE) {
            slideDown(thumbnailList);
        }
        if (stickerPanelList.getVisibility() == View.VISIBLE) {
            slideDown(stickerPanelList);
        }
        if (fontList.getVisibility() == View.VISIBLE) {
            slideDown(fontList);
        }
        if (shapeList.getVisibility() == View.VISIBLE) {
            slideDown(shapeList);
        }

        if (textCard.getVisibility() == View.VISIBLE) {
            slideDown(textCard);
        }

    }


    @Override
    public void applyColor(int color) {
        applyColorToSticker(color);
    }

    @Override
    public void setShadowOffset(int dx, int dy) {
        shadowDx = dx;
        shadowDy = dy;
        applyColorToSticker(selectedColor);
    }

    @Override
    public void onImageMeasured(Bitmap source, int width, int height) {
        sourceBitmap = source;
        scaledWidth[0] = width;
        scaledHeight[0] = height;
        ViewUtils.setupLinearLayout(0, false, thumbnailList);
        new Handler().post(new SnapshotSetupTask(this, getApplication(), source));
    }

    @Override
    public void showThumbnails(List<ThumbnailItem> items) {
        thumbnailList.setAdapter(new ThumbnailAdapter(items, this));
    }

    @Override
    public void applyColorAlpha(int opacity) {
        int colorAlpha = Color.argb(opacity, Color.red(this.selectedColor), Color.green(this.selectedColor), Color.blue(this.selectedColor));
        applyColorToSticker(colorAlpha);

    }

    /**
     * Restores full opacity on the fifteen tool and text tabs that settab dims.
     */
    public void resetTabAlpha() {

        this.filterTab.setAlpha(1.0f);
        this.frameTab.setAlpha(1.0f);
        this.textEditorTab.setAlpha(1.0f);
        this.stickerTab.setAlpha(1.0f);
        this.stickerSecondTab.setAlpha(1.0f);
        this.stickerLayerTab.setAlpha(1.0f);
        this.addTextTab.setAlpha(1.0f);
        this.textStyleTab.setAlpha(1.0f);
        this.textColorTab.setAlpha(1.0f);
        this.textBackgroundTab.setAlpha(1.0f);
        this.textShadowTab.setAlpha(1.0f);
        this.borderTab.setAlpha(1.0f);
        this.textureTab.setAlpha(1.0f);
        this.textAlignTab.setAlpha(1.0f);
        this.fullscreenLayout.setAlpha(1.0f);
    }


    @SuppressLint("WrongConstant")
    public void showSelectObjectToast() {
        try {
            toast.getView().isShown();
        } catch (Exception e) {
            toast = Toast.makeText(this, "Please select object", Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * The first view slides down and is hidden when its animation ends, and only then does the
     * second view slide up and appear, so the two bars never show at once.
     */
    public void switchPanel(final View showView, final View hideView) {

        // Load the animation...
        Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);

        // Start the animation
        showView.startAnimation(bottomDown);

        // Setting the listener right after startAnimation still catches the end event, because the
        // animation only runs on later frames of the same UI thread.
        bottomDown.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // no need to do anything here
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onAnimationEnd(Animation bd) {
                showView.setVisibility(View.GONE);

                Animation bottomUp = AnimationUtils.loadAnimation(Activity_Snap_PhotoEditor.this, R.anim.bottom_up);

                hideView.startAnimation(bottomUp);
                hideView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // not going to use this
            }

        });
    }


    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        resetTabAlpha();


        if (requestCode == 33 && resultCode == -1) {
            String temps = data.getStringExtra("quotes");
            this.textView.setText(temps);
            this.defaultText = temps;
            // Setting textInput fires onTextChanged, so a selected text sticker also receives the
            // quote.
            this.textInput.setText(this.defaultText);
            this.textView.setVisibility(View.VISIBLE);
        }

        if (requestCode == 99 && resultCode == -1) {
            String stickerInsideUrl = data.getStringExtra("stickerurl");
            new ImageDownloadTask().execute(stickerInsideUrl);
        }
    }

    @Override
    public void onDestroy() {

        try {
            super.onDestroy();
            if (!this.textInput.getText().toString().equals("")) {
                modelclass textCategory = new modelclass();
                textCategory.setCategory(this.textInput.getText().toString());
                this.categoryStore.saveCategory(this, textCategory);
            }
        } catch (Exception ed1) {
            ed1.printStackTrace();
        }
    }

    public void settab(View tab) {

        filterTab.setAlpha(inactiveAlpha);
        frameTab.setAlpha(inactiveAlpha);
        textEditorTab.setAlpha(inactiveAlpha);
        stickerTab.setAlpha(inactiveAlpha);
        stickerSecondTab.setAlpha(inactiveAlpha);
        stickerLayerTab.setAlpha(inactiveAlpha);
        addTextTab.setAlpha(inactiveAlpha);


        textStyleTab.setAlpha(inactiveAlpha);
        textColorTab.setAlpha(inactiveAlpha);
        textBackgroundTab.setAlpha(inactiveAlpha);
        textShadowTab.setAlpha(inactiveAlpha);
        borderTab.setAlpha(inactiveAlpha);
        textureTab.setAlpha(inactiveAlpha);
        textAlignTab.setAlpha(inactiveAlpha);
        fullscreenLayout.setAlpha(inactiveAlpha);

        tab.setAlpha(1.0f);
    }

    @SuppressLint("WrongConstant")
    public void slideDown(final View animView) {

        downButton.setVisibility(View.GONE);

        // Load the animation...
        Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);

        // Start the animation
        animView.startAnimation(bottomDown);

        bottomDown.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // no need to do anything here
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onAnimationEnd(Animation animation) {
                animView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // not going to use this
            }

        });

        resetTabAlpha();
    }


    @SuppressLint("WrongConstant")
    public void slideUp(View animView) {
        animView.setVisibility(View.VISIBLE);
        // Load the animation...
        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up);

        // Start the animation
        animView.startAnimation(bottomUp);

        bottomUp.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // no need to do anything here
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                downButton.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // not going to use this
            }

        });

    }


    /**
     * Adapter for the filter thumbnails; each row fades in over 250 ms and, when tapped, sends its
     * filter and row position to onFilterSelected, where position 0 restores the original photo.
     */
    public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<ThumbnailItem> items;
        public EditorCallbacks listener;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            Log.v("THUMBNAILS_ADAPTER", "On Bind View Called");
            final ThumbnailItem item = items.get(position);
            ThumbnailHolder holder = (ThumbnailHolder) viewHolder;
            holder.thumbnail.setImageBitmap(item.image);
            ImageView thumbnail = holder.thumbnail;
            thumbnail.setAlpha(0.0f);
            ViewCompat.animate(thumbnail).alpha(1.0f).setDuration(250L).start();
            // ClickAnimator wraps the view with a press scale effect and takes over its click
            // listener.
            ClickAnimator animator = ClickAnimator.attach(holder.thumbnail);
            animator.setScale(1, 8.0f);
            animator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onFilterSelected(item.filter, position);
                }
            });
        }

        public ThumbnailAdapter(List<ThumbnailItem> items, EditorCallbacks listener) {
            // Logs the item count; the list passed in must not be null since size is read here.
            Log.v("THUMBNAILS_ADAPTER", new StringBuilder().append("Thumbnails Adapter has ").append(items.size()).append(" items").toString());
            this.items = items;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
            Log.v("THUMBNAILS_ADAPTER", "On Create View Holder Called");
            return new ThumbnailHolder(ViewUtils.inflate(group, R.layout.list_thumbnail_item, group, false));
        }

        public class ThumbnailHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;

            public ThumbnailHolder(View view) {
                super(view);
                thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            }
        }
    }

    /**
     * Adapter for the quote rows; tapping a row hands that quote to ItemClickListener together
     * with this activity.
     */
    public class TextListAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;
        public String[] texts;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            TextHolder holder = (TextHolder) viewHolder;
            holder.text.setText(texts[position]);
            ClickAnimator animator = ClickAnimator.attach(holder.text);
            animator.setScale(1, 8.0f);
            animator.setOnClickListener(new ItemClickListener(Activity_Snap_PhotoEditor.this, texts[position]));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
            return new TextHolder(inflater.inflate(R.layout.textlistitem, group, false));
        }

        public TextListAdapter(Context context, String[] texts) {
            inflater = LayoutInflater.from(context);
            this.texts = texts;
        }

        @Override
        public int getItemCount() {
            return texts.length;
        }

        public class TextHolder extends RecyclerView.ViewHolder {
            public TextView text;

            public TextHolder(View view) {
                super(view);
                text = (TextView) view.findViewById(R.id.txmsg);
            }
        }
    }

    /**
     * Adapter for the frame and pattern strips; the row count is fixed from images.length at
     * construction, and each tap passes the type, the resource id and the row position to
     * ShapeClickListener.
     */
    public class ShapeAdapter extends RecyclerView.Adapter {
        public Drawable[] drawables;
        /**
         * Set once from images.length; later changes to the array length would not be reflected.
         */
        public int count = 0;
        // 1 shows drawables, any other value shows resource images
        public int type = 1;
        public LayoutInflater inflater;
        public int[] images;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ShapeHolder holder = (ShapeHolder) viewHolder;
            if (type == 1) {
                holder.image.setImageDrawable(drawables[position]);
            } else {
                ImageView image = holder.image;
                int[] resources = images;
                image.setImageResource(position == 0 ? resources[position] : resources[position]);
            }
            ClickAnimator animator = ClickAnimator.attach(holder.image);
            animator.setScale(1, 8.0f);
            animator.setOnClickListener(new ShapeClickListener(Activity_Snap_PhotoEditor.this, type, images[position], position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
            return new ShapeHolder(inflater.inflate(R.layout.shapetlistitem, group, false));
        }

        public ShapeAdapter(Context context, int[] images, int type) {
            inflater = LayoutInflater.from(context);
            this.images = images;
            this.type = type;
            count = images.length;
        }

        @Override
        public int getItemCount() {
            return count;
        }

        public class ShapeHolder extends RecyclerView.ViewHolder {
            public ImageView image;

            public ShapeHolder(View view) {
                super(view);
                image = (ImageView) view.findViewById(R.id.imgShape);
            }
        }
    }


    /**
     * Downloads a sticker image from the URL returned by the sticker list into a fixed temp file
     * on external storage, then scans it and hands it to StickerLoadTask two seconds later.
     */
    public class ImageDownloadTask extends AsyncTask<String, Integer, String> {
        public ImageDownloadTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background work, so the progress bar is visible
            // during the download.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(String... locationurl) {
            try {
                URL url = new URL(locationurl[0]);
                URLConnection URLConnection = url.openConnection();
                URLConnection.connect();
                int lengthOfFile = URLConnection.getContentLength();
                @SuppressLint("SimpleDateFormat") SimpleDateFormat now = new SimpleDateFormat("yyyyMMdd_HHmmss");
                now.format(new Date());
                BufferedInputStream input = new BufferedInputStream(url.openStream());
                File DirectoryPath = new File(Environment.getExternalStorageDirectory() + File.separator + "Share Images" + File.separator + "sent" + File.separator);
                DirectoryPath.mkdirs();
                // Fixed name, so each download replaces the previous temp image.
                tempImageFile = new File(DirectoryPath, "tempImg.jpg");
                OutputStream output = new FileOutputStream(tempImageFile);
                byte[] data = new byte[1024];
                long total = 0;
                while (true) {
                    int count = input.read(data);
                    if (count != -1) {
                        total += (long) count;
                        publishProgress(new Integer[]{(int) ((100 * total) / ((long) lengthOfFile))});
                        output.write(data, 0, count);
                    } else {
                        output.flush();
                        output.close();
                        input.close();
                        return null;
                    }
                }
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public void onPostExecute(String url) {
            super.onPostExecute(url);
            try {
                MediaScannerConnection.scanFile(Activity_Snap_PhotoEditor.this, new String[]{tempImageFile.getAbsolutePath()}, null, new ScanCompletedListener());
                // The two-second delay gives the media scan time before StickerLoadTask reads the
                // file.
                new Handler().postDelayed(new StickerLoadTask(Activity_Snap_PhotoEditor.this, tempImageFile), 2000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
}
