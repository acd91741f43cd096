/*
 * Lets the user decorate a photo, whose file path arrives in the "uri" intent extra, with text and
 * image stickers, colours, borders, shape and pattern lists and filters, then flattens the result
 * into a JPEG and returns its path to the caller. onCreate binds the views, routes toolbar taps to
 * onClick, and wires seek bars, adapters and the StickerView icons. onClick opens and closes
 * bottom panels through hideallview, settab, slideUp and slideDown, and sets the mode string that
 * decides what applyColor does with a picked colour. Typed text flows from editText through
 * onTextChanged into the selected TextSticker. Sticker pickers return a URL that ShareImageTask
 * downloads off the main thread, and the filter strip relies on onImageMeasured having stored the
 * source bitmap and its target size first.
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

import app.core.AdConfig;
import app.core.AdManagerActivity;
import app.core.AdsInitializer;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.BitmapFilter;
import app.core.BottomSheetDialog;
import app.core.CategoryStore;
import app.core.ClickAnimator;
import app.core.ColorAdapter2;
import app.core.ColorBarSeekListener;
import app.core.DrawingCacheDisabler;
import app.core.ImageSetupRunnable;
import app.core.StickerLoadTask;
import app.core.InitDelayTask;
import app.core.DeleteIconEvent;
import app.core.DrawableLoader;
import app.core.DrawableSticker;
import app.core.EditorCallbacks;
import app.core.EditorState;
import app.core.FlipIconEvent;
import app.core.FontAdapter2;
import app.core.ImageLoader;
import app.core.ImageOptions;
import app.core.ItemClickListener;
import app.core.ScanCompletedListener;
import app.core.StickerOpacityListener;
import app.core.ScaleIconEvent;
import app.core.ShapeClickListener;
import app.core.ShapeTouchListener;
import app.core.StickerColorListener;
import app.core.TextStickerListener;
import app.core.StickerIcon;
import app.core.TextPaddingSeekListener;
import app.core.TextSizeSeekListener;
import app.core.TextSpaceSeekListener;
import app.core.TextSpacingSeekListener;
import app.core.TextSticker;
import app.core.TextViewClickListener;
import app.core.ThumbnailItem;
import app.core.SnapshotSetupTask;
import app.core.TransparentSeekListener;
import app.core.ViewUtils;
import app.core.BorderSeekListener;

/**
 * Acts as its own click listener, font and colour adapter listener, editor callback target and
 * text watcher, so every one of those sources calls back into the shared fields below instead of
 * into separate objects.
 */
public class TextOnPhotoEditorSelect extends BaseActivity implements View.OnClickListener, FontAdapter2.FontListener, ColorAdapter2.ColorListener, EditorCallbacks, TextWatcher {
    /**
     * Static, so it outlives this activity and is shared by every instance; it is written only by
     * the save steps in onClick, with the same path as cacheUri.
     */
    public static String savedPath;
    public SeekBar textPaddingSeekBar;
    public SeekBar borderSeekBar;
    public SeekBar textSizeSeekBar;
    public CardView cardScreen;
    public SeekBar textSpaceSeekBar;
    /**
     * Absolute path of the last saved JPEG; onClick sends it back to the caller under the
     * "uri_new" extra.
     */
    public String cacheUri;
    public Shader textShader;
    public ColorSeekBar colorSeekBar3;
    public CategoryStore dataStore;
    public AutoCompleteTextView editText;
    public StickerView stickerView;
    public ImageView bgImage;
    public ImageView bgBlurImage;
    public LinearLayout fullscreenLayout;
    public ImageView stickerImage;
    public Toast toast;
    public ShapedDraweeView addCenterImage;
    public TextView shapeText;
    public ShapedDraweeView addBottomImage;
    public TextViewCustom textView;
    public LinearLayout textScrollLayout;
    public ShapedDraweeView addLeftImage;
    public ShapedDraweeView addRightImage;
    public ShapedDraweeView addTopImage;
    public ImageView blackBottomImage;
    public String imagePath;
    public ImageView blackLeftImage;
    public ProgressBar progressBar;
    public ImageView blackRightImage;
    public ImageView blackTopImage;
    public Button doneButton;
    public File tempFile;
    public ImageView downImage;
    public ImageView backImage;
    public ImageView noneImage;
    public ImageView textDoneImage;
    public LinearLayout addTextLayout;
    public LinearLayout filterLayout;
    public LinearLayout textColorLayout;
    public LinearLayout textAlignLayout;
    public LinearLayout textBackgroundLayout;
    public LinearLayout textShadowLayout;
    public LinearLayout textStyleLayout;
    public LinearLayout backLayout;
    public LinearLayout backgroundLayout;
    public CardView borderCard;
    public LinearLayout borderLayout;
    public CardView textCard;
    public LinearLayout frameLayout;
    public LinearLayout colorPanel;
    public LinearLayout frameListLayout;
    public RelativeLayout textViewContainer;
    public LinearLayout patternListLayout;
    public RecyclerView fontRecycler;
    public LinearLayout removeTextLayout;
    public RecyclerView frameRecycler;
    public LinearLayout seekBarLayout;
    public RecyclerView patternRecycler;
    public LinearLayout stickerLayout;
    public RecyclerView colorRecycler;
    public LinearLayout stickerInsideLayout;
    public RecyclerView shapeRecycler;
    public LinearLayout stickerLayerLayout;
    public RecyclerView stickerRecycler;
    public LinearLayout textEditorLayout;
    public RecyclerView stickerListRecycler;
    public LinearLayout textureLayout;
    public RecyclerView textRecycler;
    public SeekBar opacitySeekBar;
    public RecyclerView thumbnailRecycler;
    public HorizontalScrollView toolbarScroll;
    /**
     * Written by ShareImageTask on its background thread and read in onPostExecute on the main
     * thread; null there means the download failed.
     */
    public File shareFile;
    public FontAdapter2 fontAdapter;
    public SeekBar colorSeekBar;
    public SeekbarDotted shadowSeekBar;
    public SeekBar seekBarTrans;
    /**
     * Full-size image that onImageMeasured stores; onFilterSelected scales it to widthHolder[0] by
     * heightHolder[0] before applying a filter, so it must be set before any filter with position
     * above zero is picked.
     */
    public Bitmap sourceBitmap;
    /**
     * One-element arrays hold the measured size so the final fields can still be updated in place
     * by onImageMeasured.
     */
    public final int[] heightHolder = new int[1];
    public final int[] widthHolder = new int[1];
    /**
     * Decides which branch applyColor takes; onClick switches it when a colour, shadow, border,
     * background, layer or texture tab is tapped, and starts as MODE_ACTION, for which applyColor
     * changes nothing.
     */
    public String mode = Constants.MODE_ACTION;
    /**
     * Last colour picked from the colour list; applyColorAlpha and setShadowOffset reuse it, so
     * they work on this colour rather than on whatever the sticker currently shows.
     */
    public int textColor = Color.BLACK;
    /**
     * onFontSelected builds "fonts/" plus the entry at the tapped adapter position, so this array
     * must keep the same order and length as fontList, which feeds the adapter.
     */
    public String[] fontFiles = AppConfig.getInstance().fontNames;
    /**
     * Resources shown by frameRecycler through ShapeAdapter with id 2; the click listener receives
     * both the resource and its position.
     */
    public int[] shapeResource = {
            R.mipmap.ic_trans,
            R.drawable.ic_f1,
            R.drawable.ic_f3,
            R.drawable.ic_f4,
            R.drawable.ic_f5,
            R.drawable.ic_f6,
            R.drawable.ic_f7,
            R.drawable.ic_f8,
            R.drawable.ic_f2

    };
    /**
     * Resources shown by patternRecycler through ShapeAdapter with id 3; like shapeResource, it
     * starts with R.mipmap.ic_trans at position 0.
     */
    public int[] patternResource = {
            R.mipmap.ic_trans,
            R.drawable.p11,
            R.drawable.p13,
            R.drawable.p14,
            R.drawable.p15,
            R.drawable.p16,
            R.drawable.p17,
            R.drawable.p18,
            R.drawable.p19,
            R.drawable.p20,
            R.drawable.p21,
            R.drawable.p23,
            R.drawable.p24,
            R.drawable.p25,
            R.drawable.p26,
            R.drawable.p27,
            R.drawable.p28,
            R.drawable.p29,
            R.drawable.p30,
            R.drawable.p1,
            R.drawable.p3,
            R.drawable.p4,
            R.drawable.p5,
            R.drawable.p6,
            R.drawable.p7,
            R.drawable.p8,
            R.drawable.p9,
            R.drawable.p10,
    };
    /**
     * One row each in textRecycler, built in onCreate; tapping a row hands that exact string,
     * quote marks included, to ItemClickListener.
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
    /**
     * Replaced in onCreate by the list from MyApplication and passed to FontAdapter2; stays empty
     * if that setup throws.
     */
    public ArrayList<String> fontList = new ArrayList<String>();
    /**
     * Step of the three-way alignment cycle in onClick; starting at 1 means the first tap on the
     * align tab sets ALIGN_CENTER.
     */
    public int alignMode = 1;
    /**
     * Alpha given by settab to every tab except the chosen one; resetAlphas puts them all back to
     * 1.
     */
    public float dimAlpha = .4f;
    /**
     * Stroke width set on a text sticker whenever a border colour is applied in MODE_BORDER_COLOR.
     */
    public float strokeWidth = 1.5f;
    /**
     * Starting text for editText; a quote returned to onActivityResult replaces it, and the
     * remove-text tab writes it back into textView.
     */
    public String defaultText = "Type here";
    /**
     * true means textView is currently wrap-content and centred, so the next fullscreen tap
     * stretches it to fill its parent.
     */
    public boolean fullscreenToggle = true;
    /**
     * Shadow blur radius passed with shadowDx and shadowDy to TextSticker.setShadow;
     * setShadowOffset overwrites the two offsets but never the radius.
     */
    public int shadowRadius = 3;
    /**
     * Category list loaded from dataStore in onCreate, or seeded with four defaults when the store
     * returns null.
     */
    public ArrayList<modelclass> categories = new ArrayList<>();
    public int shadowDx = 2;
    public int shadowDy = 2;
    /**
     * Two-stop gradient drawn on colorSeekBar's track; onColorSelected replaces only index 0, so
     * the track always runs from the picked colour to white.
     */
    public int[] gradientColors = {Color.BLACK, Color.WHITE};

    static {
        // Runs once when the class is first initialised, before any instance exists; if the native
        // library cannot be found, class loading fails with UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Copies every edit in editText straight into the selected TextSticker and refits it, so the
     * sticker mirrors the field as the user types. With no selection a toast asks the user to pick
     * one; a selected non-text sticker is left untouched.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                // String.valueOf turns the CharSequence into a String, giving an empty string
                // rather than null when the field is cleared.
                ts.text = String.valueOf(charSequence);
                ts.resizeText();
                stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Values for the mode field; applyColor compares against them with equals, so these exact
     * strings are what select its branches.
     */
    public static class Constants {
        public static final String MODE_ACTION = "action";
        public static final String MODE_BORDER_COLOR = "T_bcolor";
        public static final String MODE_LAYER = "layer";
        public static final String MODE_TEXT_BACKGROUND_COLOR = "T_bgcolor";
        public static final String MODE_TEXT_COLOR = "T_color";
        public static final String MODE_TEXT_SHADOW = "T_shadowcolor";
        public static final String MODE_TEXT_TEXTURE = "T_tcolor";
    }

    /**
     * Downloads the sticker image whose URL comes back from a sticker picker, writes it to one
     * fixed file, and on success hands that file to StickerLoadTask. Any failure during the
     * download leaves shareFile null, which onPostExecute reports with a toast.
     */
    public class ShareImageTask extends AsyncTask {
        public ShareImageTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Shows the spinner before the download starts; the failure branch of onPostExecute
            // hides it again.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Object doInBackground(Object[] paramas) {
            // execute is called with a String array, so the raw Object array is that array and
            // index 0 is the URL.
            String[] urls = (String[]) paramas;

            try {

                URL url = new URL(urls[0]);

                URLConnection connection = url.openConnection();
                connection.connect();

                // Expected byte count from the server, used only as the divisor for the progress
                // percentage.
                int fileLength = connection.getContentLength();

                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String currentDateTimeString = sdf.format(new Date());

                BufferedInputStream input = new BufferedInputStream(url.openStream());

                // Target folder under external storage; mkdirs is a no-op when it already exists.
                File shareDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Share Images" + File.separator + "sent" + File.separator);
                shareDir.mkdirs();

                // Same file name on every download, so each new sticker overwrites the previous
                // one.
                shareFile = new File(shareDir, "tempImg.jpg");

                FileOutputStream output = new FileOutputStream(shareFile);

                byte data[] = new byte[1024];

                long total = 0;

                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;

                    // Percentage of bytes read so far: after 1024 of 4096 bytes this reports 25,
                    // and the final chunk reports 100.
                    publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing the field is how the failure reaches onPostExecute, since
                // doInBackground always returns null.
                shareFile = null;
            }
            return null;
        }

        @Override
        public void onPostExecute(Object file) {
            super.onPostExecute((String) file);
            if (shareFile == null) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(TextOnPhotoEditorSelect.this, "Could not load sticker", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                MediaScannerConnection.scanFile(TextOnPhotoEditorSelect.this, new String[]{shareFile.getAbsolutePath()}, null, new ScanCompletedListener());
                new Handler().postDelayed(new StickerLoadTask(TextOnPhotoEditorSelect.this, shareFile), 2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds a new white, centred placeholder TextSticker, shows the text editing area and swaps the
     * main toolbar for the text toolbar. It then clicks the add-text tab programmatically so
     * onClick runs the llAddText case and opens the text card.
     */
    @SuppressLint("WrongConstant")
    public void showTextEditor() {
        TextSticker ts = new TextSticker(TextOnPhotoEditorSelect.this);
        ts.text = "Double tap\nTo add text !";
        ts.textPaint.setColor(Color.WHITE);
        ts.alignment = Layout.Alignment.ALIGN_CENTER;
        ts.setMaxTextSize(20);
        // resizeText is called after every property change on a TextSticker in this class, so the
        // sticker is refitted before StickerView redraws it.
        ts.resizeText();
        textView.setText("");
        stickerView.addSticker(ts);
        textViewContainer.setVisibility(View.VISIBLE);
        doneButton.setVisibility(View.GONE);
        crossFade(toolbarScroll, textScrollLayout);
        // performClick sends the view through this activity's onClick, so the llAddText case runs
        // here exactly as for a real tap.
        addTextLayout.performClick();
        // If editText still holds the placeholder string, it is swapped for "Hello!"; that text
        // change also fires onTextChanged, which writes it into the selected text sticker.
        if (editText.getText().toString().equals("Double tap\nTo add text !")) {
            editText.setText("Hello!");
        }
    }

    /**
     * Loads the image at imageUri, rotates it to match its EXIF orientation, and scales it so it
     * fits the screen while keeping its aspect ratio. Returns null when the image cannot be read,
     * when memory runs out, or when any step throws, so callers pass null on to setImageBitmap.
     */
    public final Bitmap loadOrientedBitmap(Uri imageUri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            if (bitmap == null) return null;

            // EXIF is read from a file path, so the Uri is first resolved to one through
            // getRealPathFromUri.
            String realPath = getRealPathFromUri(imageUri);
            ExifInterface exif = new ExifInterface(realPath);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );

            // Orientations other than the three rotations, including mirrored ones, keep an angle
            // of 0, so the bitmap is copied without turning.
            int rotationAngle = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:  rotationAngle = 90;  break;
                case ExifInterface.ORIENTATION_ROTATE_180: rotationAngle = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_270: rotationAngle = 270; break;
            }

            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngle);

            // The last argument turns on bilinear filtering for the rotated copy.
            Bitmap rotated = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true
            );

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenW = dm.widthPixels;
            int screenH = dm.heightPixels;

            // Fits the image inside the screen: the side that would overflow is pinned to the
            // screen and the other follows the image ratio.
            if (screenH > 0 && screenW > 0) {
                float imageAspect  = (float) rotated.getWidth() / rotated.getHeight();
                float screenAspect = (float) screenW / screenH;

                int newW, newH;
                // A 4000x3000 image (ratio 1.333) on a 1080x2340 screen (ratio 0.4615) takes the
                // else branch: width 1080, height 1080/1.333 = 810. A 1000x3000 image (ratio
                // 0.333) takes this branch: height 2340, width 2340*0.333 = 780.
                if (screenAspect > imageAspect) {
                    newH = screenH;
                    newW = (int) (screenH * imageAspect);
                } else {
                    newW = screenW;
                    newH = (int) (screenW / imageAspect);
                }
                rotated = Bitmap.createScaledBitmap(rotated, newW, newH, true);
            }

            return rotated;

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sets up the thumbnail recycler and posts thumbnail loading to a handler.
     */
    @SuppressLint("WrongConstant")
    public void setupThumbnails() {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the thumbnails form one horizontal
        // strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);

        thumbnailRecycler.setLayoutManager(layoutManager);
        thumbnailRecycler.setHasFixedSize(true);

        Application application = getApplication();
        // Posting the work to the main thread's queue lets the current call return before
        // SnapshotSetupTask runs with sourceBitmap as it is at this point.
        new Handler().post(new SnapshotSetupTask(this, application, sourceBitmap));
    }

    /**
     * Shows one tappable thumbnail per filter preview and reports taps back through
     * EditorCallbacks.onFilterSelected with the item's filter and position.
     */
    public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<ThumbnailItem> thumbnails;
        public EditorCallbacks listener;

        public class ThumbnailHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnailView;

            public ThumbnailHolder(View itemView) {
                super(itemView);
                thumbnailView = (ImageView) itemView.findViewById(R.id.thumbnail);
            }
        }

        public ThumbnailAdapter(List<ThumbnailItem> thumbnailItems, EditorCallbacks listener) {
            Log.v("THUMBNAILS_ADAPTER", ViewUtils.newBuilder("Thumbnails Adapter has ").append(thumbnailItems.size()).append(" items").toString());
            thumbnails = thumbnailItems;
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Log.v("THUMBNAILS_ADAPTER", "On Create View Holder Called");
            View itemView = ViewUtils.inflate(parent, R.layout.list_thumbnail_item, parent, false);
            return new ThumbnailHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            Log.v("THUMBNAILS_ADAPTER", "On Bind View Called");
            final ThumbnailItem thumbnailItem = thumbnails.get(position);
            ThumbnailHolder thumbnailHolder = (ThumbnailHolder) holder;
            thumbnailHolder.thumbnailView.setImageBitmap(thumbnailItem.image);
            ImageView imageView = thumbnailHolder.thumbnailView;
            // Each bound image starts fully transparent and fades in over 250 ms, so recycled rows
            // also animate when rebound.
            imageView.setAlpha(0.0f);
            ViewCompat.animate(imageView).alpha(1.0f).setDuration(250).start();
            ((ThumbnailHolder) holder).thumbnailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFilterSelected(thumbnailItem.filter, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return thumbnails.size();
        }
    }

    /**
     * Applies colorCode to the target that mode names: text colour, text background, shadow or
     * border on the selected TextSticker, or the background of the full-size stickerImage in
     * MODE_LAYER. Only MODE_LAYER works with no sticker selected; otherwise a toast asks for a
     * selection. MODE_ACTION and MODE_TEXT_TEXTURE fall through without any change.
     */
    @SuppressLint("WrongConstant")
    public void applyColor(int colorCode) {
        ImageView imageView;
        try {
            // Branches that change a TextSticker return early, so only MODE_LAYER reaches the
            // shared setBackgroundColor call at the end.
            if (stickerView.getCurrentSticker() != null) {
                if (mode.equals(Constants.MODE_TEXT_COLOR)) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                        ts.textPaint.setColor(colorCode);
                        ts.resizeText();
                        stickerView.invalidate();
                        return;
                    }
                    return;
                } else if (mode.equals(Constants.MODE_TEXT_BACKGROUND_COLOR)) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                        GradientDrawable gd = new GradientDrawable();
                        // Shape 0 is GradientDrawable.RECTANGLE, sized to the sticker so the fill
                        // covers its whole area.
                        gd.setShape(0);
                        gd.setColor(colorCode);
                        gd.setSize(ts.getWidth(), ts.getHeight());
                        ts.setBackground(gd, colorCode);
                        stickerView.invalidate();
                        return;
                    }
                    return;
                } else if (mode.equals(Constants.MODE_LAYER)) {
                    stickerImage.setVisibility(View.VISIBLE);
                    // -1 is MATCH_PARENT for both sides, so the layer colour fills the whole
                    // frame.
                    stickerImage.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    imageView = stickerImage;
                } else if (mode.equals(Constants.MODE_TEXT_SHADOW)) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                        // The shadow reuses shadowRadius, shadowDx and shadowDy, so a new colour
                        // keeps the offsets last set through setShadowOffset.
                        ts.setShadow(this.shadowRadius, this.shadowDx, this.shadowDy, colorCode);
                        ts.resizeText();
                        stickerView.invalidate();
                        return;
                    }
                    return;
                } else if (!mode.equals(Constants.MODE_BORDER_COLOR)) {
                    return;
                } else {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                        ts.strokePaint.setColor(colorCode);
                        // Turning strokeEnabled on together with width and colour means the first
                        // border colour picked also makes the outline visible.
                        ts.strokeEnabled = true;
                        ts.strokePaint.setStrokeWidth(this.strokeWidth);
                        ts.resizeText();
                        stickerView.invalidate();
                    }
                    return;
                }
            } else if (mode.equals(Constants.MODE_LAYER)) {
                stickerImage.setVisibility(View.VISIBLE);
                stickerImage.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                imageView = stickerImage;
            } else {
                showSelectObjectToast();
                return;
            }
            imageView.setBackgroundColor(colorCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes one layer of UI per press: first the open bottom panel, then the text toolbar, and
     * only when neither is showing a bottom-sheet dialog that asks before finishing. Tab alphas
     * are reset and the keyboard is hidden on every press.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {
        resetAlphas();
        downImage.setVisibility(View.GONE);
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Panels are checked in a fixed order and only the first visible one is slid down, so if
        // two were somehow open, two presses are needed.
        ViewGroup parent = null;
        if (seekBarLayout.getVisibility() == View.VISIBLE) {
            parent = seekBarLayout;
        } else if (colorPanel.getVisibility() == View.VISIBLE) {
            parent = colorPanel;
        } else if (patternListLayout.getVisibility() == View.VISIBLE) {
            parent = patternListLayout;
        } else if (borderCard.getVisibility() == View.VISIBLE) {
            parent = borderCard;
        } else if (textRecycler.getVisibility() == View.VISIBLE) {
            parent = textRecycler;
        } else if (frameListLayout.getVisibility() == View.VISIBLE) {
            parent = frameListLayout;
        } else if (stickerRecycler.getVisibility() == View.VISIBLE) {
            parent = stickerRecycler;
        } else if (textCard.getVisibility() == View.VISIBLE) {
            parent = textCard;
        } else if (thumbnailRecycler.getVisibility() == View.VISIBLE) {
            parent = thumbnailRecycler;
        } else if (stickerListRecycler.getVisibility() == View.VISIBLE) {
            parent = stickerListRecycler;
        } else if (fontRecycler.getVisibility() == View.VISIBLE) {
            parent = fontRecycler;
        } else if (shapeRecycler.getVisibility() == View.VISIBLE) {
            parent = shapeRecycler;
        }
        if (parent != null) {
            slideDown(parent);
        } else if (textScrollLayout.getVisibility() == View.VISIBLE) {
            crossFade(textScrollLayout, toolbarScroll);
            textViewContainer.setVisibility(View.GONE);
            doneButton.setVisibility(View.VISIBLE);
        } else {
            // Yes finishes the activity without setting a result; No only cancels the dialog.
            View dialogView = getLayoutInflater().inflate(R.layout.main_dialog_all, null);
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
            dialog.setContentView(dialogView);
            TextView TvMessage = (TextView) dialog.findViewById(R.id.msg);
            ((TextView) dialog.findViewById(R.id.header_text)).setText("Exit ?");
            Button BtnNo = (Button) dialog.findViewById(R.id.no);
            Button YesButton = (Button) dialog.findViewById(R.id.yes);
            TvMessage.setText("Unsaved work ?\nDo you want to leave ?");
            YesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextOnPhotoEditorSelect.this.finish();
                }
            });
            BtnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog.show();
        }
    }

    /**
     * Handles every toolbar tab, frame edge image, done button and text control set up in
     * onCreate. Each tap first hides the colour, shadow, border and padding seek bars and closes
     * open panels, then the case for the tapped view shows what it needs.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        colorSeekBar.setVisibility(View.GONE);
        shadowSeekBar.setVisibility(View.GONE);
        borderSeekBar.setVisibility(View.GONE);
        textPaddingSeekBar.setVisibility(View.GONE);
        // hideallview can call slideDown, which resets tab alphas, so it must run before any case
        // calls settab or the highlight would be undone at once.
        hideallview(view);
        // Saturation 0 gives a grayscale filter, which the edge cases below apply to the one edge
        // image they show.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0.0f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        switch (view.getId()) {
            // The four edge cases each hide the other three add images and show only the matching
            // one in grayscale; imgnon hides all four.
            case R.id.imgblackbottom:
                addLeftImage.setVisibility(View.GONE);
                addTopImage.setVisibility(View.GONE);
                addRightImage.setVisibility(View.GONE);
                addBottomImage.setVisibility(View.VISIBLE);
                addBottomImage.setColorFilter(filter);
                break;
            case R.id.imgblackleft:
                addBottomImage.setVisibility(View.GONE);
                addTopImage.setVisibility(View.GONE);
                addRightImage.setVisibility(View.GONE);
                addLeftImage.setVisibility(View.VISIBLE);
                addLeftImage.setColorFilter(filter);
                break;
            case R.id.imgblackright:
                addBottomImage.setVisibility(View.GONE);
                addLeftImage.setVisibility(View.GONE);
                addTopImage.setVisibility(View.GONE);
                addRightImage.setVisibility(View.VISIBLE);
                addRightImage.setColorFilter(filter);
                break;
            case R.id.imgblacktop:
                addBottomImage.setVisibility(View.GONE);
                addLeftImage.setVisibility(View.GONE);
                addRightImage.setVisibility(View.GONE);
                addTopImage.setVisibility(View.VISIBLE);
                addTopImage.setColorFilter(filter);
                break;
            // Flattens cardScreen into a JPEG named after the current time, returns its path to
            // the caller with result code 1001 and finishes. When AdConfig.adAllowed is true, the
            // same steps run only from the rewarded ad's onComplete callback, which also starts
            // AdConfig.countDownTimer.
            case R.id.imgdone:
                if (AdConfig.adAllowed) {
                    AdManagerActivity.getInstance().showRewardedAd(this, new AdManagerActivity.AdCallback() {
                        @Override
                        public void onComplete() {
                            AdConfig.countDownTimer.start();
                            // The sticker view is locked and redrawn before the capture; onResume
                            // unlocks it again if this activity comes back.
                            stickerView.locked = true;
                            stickerView.invalidate();
                            // Dropping the old cache before re-enabling it makes getDrawingCache
                            // render the card's current content instead of an earlier snapshot.
                            cardScreen.destroyDrawingCache();
                            cardScreen.setDrawingCacheEnabled(true);
                            final Bitmap fullScreenBitmap = cardScreen.getDrawingCache();
                            File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/MagicallyMaster/.Tempimages");
                            mediaStorageDir.mkdirs();
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                            String currentDateTimeString = sdf.format(new Date());
                            // The name follows yyyyMMdd_HHmmss, so two saves in the same second
                            // produce the same name and the second write replaces the first file.
                            File fullScreenImage = new File(mediaStorageDir, currentDateTimeString + ".jpeg");
                            fullScreenImage.renameTo(fullScreenImage);
                            // The same absolute path goes into cacheUri for the result intent and
                            // into the static savedPath.
                            cacheUri = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MagicallyMaster/.Tempimages/" + currentDateTimeString + ".jpeg";
                            savedPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MagicallyMaster/.Tempimages/" + currentDateTimeString + ".jpeg";
                            String scanPath = savedPath;
                            Log.d("cache uri=", cacheUri);
                            // The scan callback only logs the scanned path and the Uri it was
                            // given.
                            MediaScannerConnection.scanFile(TextOnPhotoEditorSelect.this, new String[]{scanPath}, null,
                                    new MediaScannerConnection.OnScanCompletedListener() {
                                        @Override
                                        public void onScanCompleted(String path, Uri uri) {
                                            Log.i("ExternalStorage", "Scanned " + path + ":");
                                            Log.i("ExternalStorage", "-> uri=" + uri);
                                        }
                                    });
                            FileOutputStream out = null;
                            try {
                                out = new FileOutputStream(fullScreenImage);
                                fullScreenBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                out.flush();
                                out.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(TextOnPhotoEditorSelect.this, "Could not save image", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent i = new Intent();
                            i.putExtra("uri_new", cacheUri);
                            // The incoming "position" extra is echoed back, defaulting to 0, so
                            // the caller can tell which of its items this result belongs to.
                            i.putExtra("position", getIntent().getIntExtra("position", 0));
                            setResult(1001, i);
                            finish();
                        }
                    });
                } else {
                    // Same save steps as the ad callback above, run at once when ads are not
                    // allowed.
                    stickerView.locked = true;
                    stickerView.invalidate();
                    cardScreen.destroyDrawingCache();
                    cardScreen.setDrawingCacheEnabled(true);
                    final Bitmap fullScreenBitmap = cardScreen.getDrawingCache();
                    File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/MagicallyMaster/.Tempimages");
                    mediaStorageDir.mkdirs();
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                    String currentDateTimeString = sdf.format(new Date());
                    File fullScreenImage = new File(mediaStorageDir, currentDateTimeString + ".jpeg");
                    fullScreenImage.renameTo(fullScreenImage);
                    cacheUri = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MagicallyMaster/.Tempimages/" + currentDateTimeString + ".jpeg";
                    savedPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MagicallyMaster/.Tempimages/" + currentDateTimeString + ".jpeg";
                    Log.d("cache uri=", cacheUri);
                    MediaScannerConnection.scanFile(TextOnPhotoEditorSelect.this, new String[]{savedPath}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    Log.i("ExternalStorage", "Scanned " + path + ":");
                                    Log.i("ExternalStorage", "-> uri=" + uri);
                                }
                            });
                    FileOutputStream out = null;
                    try {
                        out = new FileOutputStream(fullScreenImage);
                        fullScreenBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(TextOnPhotoEditorSelect.this, "Could not save image", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent i = new Intent();
                    i.putExtra("uri_new", cacheUri);
                    i.putExtra("position", getIntent().getIntExtra("position", 0));
                    setResult(1001, i);
                    finish();
                }
                break;
            case R.id.imgdown:
                onBackPressed();
                break;
            case R.id.imgnon:
                addLeftImage.setVisibility(View.GONE);
                addTopImage.setVisibility(View.GONE);
                addRightImage.setVisibility(View.GONE);
                addBottomImage.setVisibility(View.GONE);
                break;
            // Ends text editing by swapping the toolbars back, then snapshots textView from its
            // drawing cache and adds that bitmap to stickerView as a DrawableSticker. A
            // DrawingCacheDisabler is posted one second later.
            case R.id.imgtextdone:
                crossFade(textScrollLayout, toolbarScroll);
                textViewContainer.setVisibility(View.GONE);
                doneButton.setVisibility(View.VISIBLE);
                Bitmap b = null;
                try {
                    textView.setDrawingCacheEnabled(true);
                    // createBitmap copies the cache, so the sticker keeps its pixels even after
                    // the cache is later changed or dropped.
                    Bitmap cached = Bitmap.createBitmap(textView.getDrawingCache());
                    if (cached != null) {
                        b = cached;
                    }
                    new Handler().postDelayed(new DrawingCacheDisabler(TextOnPhotoEditorSelect.this), 1000);
                } catch (OutOfMemoryError e2) {
                    e2.printStackTrace();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                // b stays null when the capture throws, and the sticker is still added with a
                // BitmapDrawable built from that null bitmap.
                stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), b)));
                break;
            // Opens the text editor unless the selected text sticker still shows the placeholder.
            // With no selection the cast reads text from null and throws, and with a drawable
            // sticker the cast throws; both land in the catch, which opens the editor too.
            case R.id.lltexteditor:
                try {
                    String str = ((TextSticker) stickerView.getCurrentSticker()).text;
                    if (!str.equals("Double tap\nTo add text !")) {
                        showTextEditor();
                    }
                } catch (Exception e) {
                    showTextEditor();
                    e.printStackTrace();
                }
                break;
            // Highlights the add-text tab, shows textView and syncs editText with the selection.
            // If editText still holds the placeholder, it becomes "Hello!" and the selected text
            // sticker gets a fully transparent background; otherwise editText is loaded with the
            // sticker's text, which onTextChanged writes straight back.
            case R.id.llAddText:
                settab(addTextLayout);
                textView.setVisibility(View.VISIBLE);
                if (editText.getText().toString().equals("Double tap\nTo add text !")) {
                    editText.setText("Hello!");
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                        GradientDrawable gd = new GradientDrawable();
                        gd.setShape(0);
                        gd.setColor(Color.parseColor("#00000000"));
                        gd.setSize(textSticker.getWidth(), textSticker.getHeight());
                        textSticker.setBackground(gd, Color.parseColor("#00000000"));
                        stickerView.invalidate();
                    }
                } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker textSticker2 = (TextSticker) stickerView.getCurrentSticker();
                    editText.setText(textSticker2.text);
                }
                editText.setFocusable(true);
                // The text card toggles: if it is visible here it slides down, otherwise it slides
                // up.
                if (textCard.getVisibility() != View.VISIBLE) {
                    slideUp(textCard);
                    break;
                } else {
                    slideDown(textCard);
                    break;
                }
            // The colour, background, shadow, border and layer tabs show their own seek bar, open
            // colorPanel and set mode; hideallview has already hidden the panel at once for most
            // of these tabs, so they open it rather than closing it.
            case R.id.llTextColor:
                settab(textColorLayout);
                colorSeekBar.setVisibility(View.VISIBLE);
                if (colorPanel.getVisibility() != View.VISIBLE) {
                    slideUp(colorPanel);
                } else {
                    slideDown(colorPanel);
                }
                mode = Constants.MODE_TEXT_COLOR;
                break;
            // Cycles through three alignments: stored value 1 gives ALIGN_CENTER and becomes 2, 2
            // gives ALIGN_OPPOSITE and becomes 0, 0 gives ALIGN_NORMAL and becomes 1. A selected
            // drawable sticker makes the cast throw, and the catch only prints the trace.
            case R.id.llTextalign:
                try {
                    if (stickerView.getCurrentSticker() != null) {
                        resetAlphas();
                        int currentAlign = this.alignMode;
                        if (currentAlign == 0) {
                            this.alignMode = 1;
                            TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                            ts.alignment = Layout.Alignment.ALIGN_NORMAL;
                            ts.resizeText();
                            stickerView.invalidate();
                        } else if (currentAlign == 1) {
                            this.alignMode = 2;
                            TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                            ts.alignment = Layout.Alignment.ALIGN_CENTER;
                            ts.resizeText();
                            stickerView.invalidate();
                        } else if (currentAlign == 2) {
                            this.alignMode = 0;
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
            // Toggles the font grid; choosing a font then goes to onFontSelected.
            case R.id.llTextstyle:
                settab(textStyleLayout);
                if (fontRecycler.getVisibility() == View.VISIBLE) {
                    slideDown(fontRecycler);
                } else {
                    slideUp(fontRecycler);
                }
                break;
            case R.id.llTextbackground:
                settab(textBackgroundLayout);
                textPaddingSeekBar.setVisibility(View.GONE);
                colorSeekBar.setVisibility(View.VISIBLE);
                if (colorPanel.getVisibility() != View.VISIBLE) {
                    slideUp(colorPanel);
                } else {
                    slideDown(colorPanel);
                }
                mode = Constants.MODE_TEXT_BACKGROUND_COLOR;
                break;
            case R.id.llTextshadow:
                settab(textShadowLayout);
                shadowSeekBar.setVisibility(View.VISIBLE);
                if (colorPanel.getVisibility() != View.VISIBLE) {
                    slideUp(colorPanel);
                } else {
                    slideDown(colorPanel);
                }
                mode = Constants.MODE_TEXT_SHADOW;
                break;
            // Toggles textView between filling its container (-1 is MATCH_PARENT) and wrap-content
            // centred in it (-2 is WRAP_CONTENT).
            case R.id.textfullscreen:
                resetAlphas();
                if (fullscreenToggle) {
                    fullscreenToggle = false;
                    textView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                } else {
                    fullscreenToggle = true;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    // 17 is Gravity.CENTER, which combines horizontal and vertical centring.
                    textViewContainer.setGravity(17);
                    textView.setLayoutParams(layoutParams);
                }
                break;
            // Both sticker tabs use request code 99, so onActivityResult handles their results
            // alike and downloads whatever "stickerurl" they return.
            case R.id.llsticker:
                settab(stickerLayout);
                startActivityForResult(new Intent(this, Activity_Sticker_List.class), 99);
                break;
            case R.id.llsticker1:
                settab(stickerInsideLayout);
                startActivityForResult(new Intent(this, Activity_Sticker_List_Inside.class), 99);
                break;
            case R.id.llstickerlayer:
                settab(stickerLayerLayout);
                colorSeekBar.setVisibility(View.VISIBLE);
                if (colorPanel.getVisibility() != View.VISIBLE) {
                    slideUp(colorPanel);
                } else {
                    slideDown(colorPanel);
                }
                mode = Constants.MODE_LAYER;

                break;
            // Toggles the filter thumbnail strip filled by showThumbnails.
            case R.id.llFilter:
                settab(filterLayout);
                if (thumbnailRecycler.getVisibility() != View.VISIBLE) {
                    slideUp(thumbnailRecycler);
                } else {
                    slideDown(thumbnailRecycler);
                }
                break;


            // Puts defaultText back into textView and hides it; stickers already added are not
            // touched.
            case R.id.llremovetext:
                textView.setText(defaultText);
                textView.setVisibility(View.GONE);
                break;
            // Only opens the pattern list and sets MODE_TEXT_TEXTURE; applyColor ignores this
            // mode, so patterns are applied through ShapeClickListener.
            case R.id.lltextureshader:
                settab(textureLayout);
                if (patternListLayout.getVisibility() != View.VISIBLE) {
                    slideUp(patternListLayout);
                } else {
                    slideDown(patternListLayout);
                }
                mode = Constants.MODE_TEXT_TEXTURE;

                break;
            case R.id.llback:
                onBackPressed();
                break;
            case R.id.llframe:
                settab(frameLayout);
                if (frameListLayout.getVisibility() != View.VISIBLE) {
                    slideUp(frameListLayout);
                } else {
                    slideDown(frameListLayout);
                }
                break;
            // Shows the border width seek bar with the colour panel; a colour picked afterwards
            // sets the text sticker's stroke.
            case R.id.llborder:
                settab(borderLayout);
                borderSeekBar.setVisibility(View.VISIBLE);
                if (colorPanel.getVisibility() != View.VISIBLE) {
                    slideUp(colorPanel);
                } else {
                    slideDown(colorPanel);
                }
                mode = Constants.MODE_BORDER_COLOR;
                break;
        }
    }

    /**
     * Builds the editor: binds views, sets the background image from several sources in turn,
     * wires listeners and seek bars, fills the font, shape, pattern, quote and colour lists,
     * installs the sticker icons and seeds saved categories. Some image work is posted to run two
     * seconds later through handlers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_camera_preview);
        // A banner from AdManagerActivity is added to banner_container only when bannerAdStatus
        // equals 1; otherwise the ad area is hidden.
        if (AdConfig.bannerAdStatus.equals(1)) {
            RelativeLayout ll_ad_bootom = (RelativeLayout) findViewById(R.id.adtext);
            LinearLayout ad_container = (LinearLayout) findViewById(R.id.banner_container);
            ad_container.addView(AdManagerActivity.getInstance().createBannerAd(this, ll_ad_bootom));
        } else {
            ((RelativeLayout) findViewById(R.id.ll_ad_bootom)).setVisibility(View.GONE);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        Intent intent = getIntent();
        imagePath = intent.getStringExtra("uri");
        // BitmapFactory.decodeFile returns null when the path cannot be decoded; bitmap1 is only
        // used as the ImageLoader source below.
        Bitmap bitmap1 = BitmapFactory.decodeFile(imagePath, options);
        progressBar = (ProgressBar) findViewById(R.id.pg_stiker);
        cardScreen = (CardView) findViewById(R.id.cardScreen);
        borderCard = (CardView) findViewById(R.id.Cardbw);
        bgImage = (ImageView) findViewById(R.id.imgBg);
        textView = (TextViewCustom) findViewById(R.id.tvText);
        doneButton = (Button) findViewById(R.id.imgdone);
        backgroundLayout = (LinearLayout) findViewById(R.id.llbackground);
        textColorLayout = (LinearLayout) findViewById(R.id.llTextColor);
        textStyleLayout = (LinearLayout) findViewById(R.id.llTextstyle);
        textAlignLayout = (LinearLayout) findViewById(R.id.llTextalign);
        textShadowLayout = (LinearLayout) findViewById(R.id.llTextshadow);
        fullscreenLayout = (LinearLayout) findViewById(R.id.textfullscreen);
        textEditorLayout = (LinearLayout) findViewById(R.id.lltexteditor);
        shapeText = (TextView) findViewById(R.id.tvShape);
        stickerImage = (ImageView) findViewById(R.id.imgSticker);
        textBackgroundLayout = (LinearLayout) findViewById(R.id.llTextbackground);
        stickerLayout = (LinearLayout) findViewById(R.id.llsticker);
        stickerInsideLayout = (LinearLayout) findViewById(R.id.llsticker1);
        filterLayout = (LinearLayout) findViewById(R.id.llFilter);
        stickerLayerLayout = (LinearLayout) findViewById(R.id.llstickerlayer);
        borderLayout = (LinearLayout) findViewById(R.id.llborder);
        textureLayout = (LinearLayout) findViewById(R.id.lltextureshader);
        addTextLayout = (LinearLayout) findViewById(R.id.llAddText);
        backLayout = (LinearLayout) findViewById(R.id.llback);
        frameLayout = (LinearLayout) findViewById(R.id.llframe);
        frameListLayout = (LinearLayout) findViewById(R.id.llframelist);
        patternListLayout = (LinearLayout) findViewById(R.id.llpatternlist);
        colorPanel = (LinearLayout) findViewById(R.id.Llcolor);
        removeTextLayout = (LinearLayout) findViewById(R.id.llremovetext);
        blackLeftImage = (ImageView) findViewById(R.id.imgblackleft);
        blackRightImage = (ImageView) findViewById(R.id.imgblackright);
        noneImage = (ImageView) findViewById(R.id.imgnon);
        blackBottomImage = (ImageView) findViewById(R.id.imgblackbottom);
        blackTopImage = (ImageView) findViewById(R.id.imgblacktop);
        addBottomImage = (ShapedDraweeView) findViewById(R.id.imgaddb);
        addLeftImage = (ShapedDraweeView) findViewById(R.id.imgaddl);
        addTopImage = (ShapedDraweeView) findViewById(R.id.imgaddt);
        addRightImage = (ShapedDraweeView) findViewById(R.id.imgaddr);
        addCenterImage = (ShapedDraweeView) findViewById(R.id.imgadd);
        bgBlurImage = (ImageView) findViewById(R.id.imgBgblur);
        RelativeLayout rlMain = (RelativeLayout) findViewById(R.id.rlmainscreen);
        toolbarScroll = (HorizontalScrollView) findViewById(R.id.scrollView);
        textScrollLayout = (LinearLayout) findViewById(R.id.txtscrollView);
        fontRecycler = (RecyclerView) findViewById(R.id.RvFontlist);
        shapeRecycler = (RecyclerView) findViewById(R.id.Rvshapelist);
        stickerListRecycler = (RecyclerView) findViewById(R.id.Rvstickerlist);
        thumbnailRecycler = (RecyclerView) findViewById(R.id.Rvthumbnails);
        stickerRecycler = (RecyclerView) findViewById(R.id.Rvsticker_list);
        textRecycler = (RecyclerView) findViewById(R.id.Rvtext_list);
        frameRecycler = (RecyclerView) findViewById(R.id.RvFramlist);
        patternRecycler = (RecyclerView) findViewById(R.id.RvPatternlist);
        textViewContainer = (RelativeLayout) findViewById(R.id.Rltextview);
        textCard = (CardView) findViewById(R.id.Cardtext);
        editText = (AutoCompleteTextView) findViewById(R.id.edttext);
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        colorRecycler = (RecyclerView) findViewById(R.id.Rvcolorlist);
        colorSeekBar = (SeekBar) findViewById(R.id.seekBarColorPicker);
        shadowSeekBar = (SeekbarDotted) findViewById(R.id.seekBarshadowcolor);
        borderSeekBar = (SeekBar) findViewById(R.id.borderSeekbar);
        opacitySeekBar = (SeekBar) findViewById(R.id.sbOpacitybar);
        seekBarLayout = (LinearLayout) findViewById(R.id.llseekbar);
        seekBarTrans = (SeekBar) findViewById(R.id.seekBartransparent);
        colorSeekBar3 = (ColorSeekBar) findViewById(R.id.seekBarstickercolor);
        textSizeSeekBar = (SeekBar) findViewById(R.id.seekbartextsize);
        textPaddingSeekBar = (SeekBar) findViewById(R.id.seekbartextpadding);
        textSpaceSeekBar = (SeekBar) findViewById(R.id.seekbartextspace);
        textDoneImage = (ImageView) findViewById(R.id.imgtextdone);
        ImageView saveButton = (ImageView) findViewById(R.id.imgtemp);
        downImage = (ImageView) findViewById(R.id.imgdown);
        backImage = (ImageView) findViewById(R.id.Imgback);

        // The background is first set from EditorState's shared edited bitmap, then given to
        // ImageLoader, and later set again from loadOrientedBitmap, so the last synchronous write
        // is the EXIF-corrected image.
        try {
            this.tempFile = null;
            Bitmap editorBitmap = EditorState.getInstance().editedBitmap;
            this.bgImage.setImageBitmap(editorBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageLoader.with(this).asBitmap()
                .load(bitmap1)
                .apply(ImageOptions.centerCropTransform())
                .into(bgImage);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextOnPhotoEditorSelect.this.onBackPressed();
            }
        });

        AdsInitializer.init(getApplication());

        this.dataStore = new CategoryStore();
        // All these views share this activity's onClick, which dispatches on view id.
        ClickAnimator.attach(this.textView).setOnClickListener(this);
        ClickAnimator.attach(this.downImage).setOnClickListener(this);
        ClickAnimator.attach(this.backgroundLayout).setOnClickListener(this);
        ClickAnimator.attach(this.textColorLayout).setOnClickListener(this);
        ClickAnimator.attach(this.textStyleLayout).setOnClickListener(this);
        ClickAnimator.attach(this.textShadowLayout).setOnClickListener(this);
        ClickAnimator.attach(this.fullscreenLayout).setOnClickListener(this);
        ClickAnimator.attach(this.textEditorLayout).setOnClickListener(this);
        ClickAnimator.attach(this.textBackgroundLayout).setOnClickListener(this);
        ClickAnimator.attach(this.textAlignLayout).setOnClickListener(this);
        ClickAnimator.attach(this.stickerLayout).setOnClickListener(this);
        ClickAnimator.attach(this.stickerInsideLayout).setOnClickListener(this);
        ClickAnimator.attach(this.filterLayout).setOnClickListener(this);
        ClickAnimator.attach(this.doneButton).setOnClickListener(this);
        ClickAnimator.attach(this.addTextLayout).setOnClickListener(this);
        ClickAnimator.attach(this.backLayout).setOnClickListener(this);
        ClickAnimator.attach(this.blackBottomImage).setOnClickListener(this);
        ClickAnimator.attach(this.blackTopImage).setOnClickListener(this);
        ClickAnimator.attach(this.blackLeftImage).setOnClickListener(this);
        ClickAnimator.attach(this.blackRightImage).setOnClickListener(this);
        ClickAnimator.attach(this.noneImage).setOnClickListener(this);
        ClickAnimator.attach(this.frameLayout).setOnClickListener(this);
        ClickAnimator.attach(this.removeTextLayout).setOnClickListener(this);
        ClickAnimator.attach(this.textureLayout).setOnClickListener(this);
        ClickAnimator.attach(this.borderLayout).setOnClickListener(this);
        ClickAnimator.attach(this.textDoneImage).setOnClickListener(this);
        ClickAnimator.attach(this.removeTextLayout).setOnClickListener(this);
        this.textView.setDrawingCacheEnabled(true);
        // textView later gets TextViewClickListener as its own click handler, after the shared
        // listener set on it above.
        ClickAnimator.attach(this.textView).setOnClickListener(new TextViewClickListener(this));

        // Marks positions 9, 19 and 29 on the shadow seek bar's track.
        this.shadowSeekBar.setDots(new int[]{9, 19, 29});
        this.shadowSeekBar.setDotsDrawable(R.drawable.seekbar_line);

        // Each seek bar gets its own listener object holding this activity, through which it reads
        // and changes the editor's state.
        this.textPaddingSeekBar.setOnSeekBarChangeListener(new TextPaddingSeekListener(this));
        this.textSpaceSeekBar.setOnSeekBarChangeListener(new TextSpaceSeekListener(this));

        this.textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));

        this.shadowSeekBar.setOnSeekBarChangeListener(new TextSpacingSeekListener(this));

        this.borderSeekBar.setOnSeekBarChangeListener(new BorderSeekListener(this));

        // Opacity
        this.opacitySeekBar.setOnSeekBarChangeListener(new StickerOpacityListener(this));

        // Color
        this.colorSeekBar.setOnSeekBarChangeListener(new ColorBarSeekListener(this));

        this.colorSeekBar3.setOnColorChangeListener(new StickerColorListener(this));

        this.seekBarTrans.setOnSeekBarChangeListener(new TransparentSeekListener(this));

        // InitDelayTask and ImageSetupRunnable run two seconds after onCreate, once the layout has
        // had time to settle.
        new Handler().postDelayed(new InitDelayTask(this), 2000);

        this.bgImage.setImageBitmap(loadOrientedBitmap(Uri.fromFile(new File(imagePath))));
        this.shapeText.setOnTouchListener(new ShapeTouchListener());
        new Handler().postDelayed(new ImageSetupRunnable(this, Uri.fromFile(new File(imagePath))), 2000);

        try {
            AppConfig.getInstance().init(this);

            // Four fonts per row; if any setup step throws, the grid stays without an adapter and
            // the error is only printed.
            fontRecycler.setLayoutManager(new GridLayoutManager(this, 4));
            fontRecycler.setHasFixedSize(true);
            fontList = new MyApplication().getFontFiles();
            fontAdapter = new FontAdapter2(this, fontList);
            fontRecycler.setAdapter(fontAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Seven shapes per row; no adapter is set on this list here.
        this.shapeRecycler.setLayoutManager(new GridLayoutManager(this, 7));
        this.shapeRecycler.setHasFixedSize(true);

        try {
            // Always fails, so the quote list below is set up from the handler.
            throw null;
        } catch (Exception e22) {
            e22.printStackTrace();
            this.textRecycler.setLayoutManager(new GridLayoutManager(this, 1));
            this.textRecycler.setHasFixedSize(true);
            this.textRecycler.setAdapter(new TextListAdapter(this, this.quotes));
        }

        // Frame, pattern and colour lists use horizontal linear layouts (orientation 0);
        // ShapeAdapter's id tells the click listener which list a tap came from.
        ViewUtils.setupLinearLayout(0, false, this.frameRecycler);
        this.frameRecycler.setHasFixedSize(true);
        this.frameRecycler.setAdapter(new ShapeAdapter(this, this.shapeResource, 2));

        ViewUtils.setupLinearLayout(0, false, this.patternRecycler);
        this.patternRecycler.setHasFixedSize(true);
        this.patternRecycler.setAdapter(new ShapeAdapter(this, this.patternResource, 3));
        ViewUtils.setupLinearLayout(0, false, this.colorRecycler);
        this.colorRecycler.setHasFixedSize(true);
        this.colorRecycler.setAdapter(new ColorAdapter2(this, AppConfig.colors));
        // Each icon gets an event class that runs when it is tapped on the selected sticker:
        // delete, scale or flip.
        StickerIcon deleteIcon = new StickerIcon(DrawableLoader.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0);
        deleteIcon.iconEvent = new DeleteIconEvent();
        StickerIcon resizeIcon = new StickerIcon(DrawableLoader.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 3);
        resizeIcon.iconEvent = new ScaleIconEvent();
        StickerIcon flipIcon = new StickerIcon(DrawableLoader.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.iconEvent = new FlipIconEvent();
        this.stickerView.setIcons(Arrays.asList(new StickerIcon[]{deleteIcon, resizeIcon, flipIcon}));
        // A fully transparent background lets the photo under the sticker layer show through.
        this.stickerView.setBackgroundColor(Color.parseColor("#00000000"));
        this.stickerView.locked = false;
        this.stickerView.invalidate();
        this.stickerView.constrained = true;
        this.stickerView.postInvalidate();
        // The default text is set before the watcher is added below, so this first setText does
        // not reach onTextChanged and show the "Please select object" toast.
        this.editText.setText(this.defaultText);
        try {
            ArrayList<modelclass> categorises = this.dataStore.getCategories(this);
            this.categories = categorises;
            // A null result means nothing is saved yet, so four default categories are added to
            // the list and each one is saved.
            if (categorises == null) {
                this.categories = new ArrayList<>();
                modelclass category1 = new modelclass();
                category1.setCategory("Good Morning");
                this.categories.add(category1);
                this.dataStore.saveCategory(this, category1);
                modelclass category2 = new modelclass();
                category2.setCategory("Good Night");
                this.categories.add(category2);
                this.dataStore.saveCategory(this, category2);
                modelclass category3 = new modelclass();
                category3.setCategory("Happy Birthday");
                this.categories.add(category3);
                this.dataStore.saveCategory(this, category3);
                modelclass category4 = new modelclass();
                category4.setCategory("Congratulations");
                this.categories.add(category4);
                this.dataStore.saveCategory(this, category4);
            }
            // If getCategories throws, this line is skipped and editText never mirrors typing into
            // stickers.
            this.editText.addTextChangedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // TextStickerListener receives StickerView's sticker events for this activity.
        this.stickerView.onStickerOperationListener = new TextStickerListener(this);
    }

    /**
     * Unlocks the sticker view each time the activity returns to the foreground, undoing the lock
     * set by the save steps.
     */
    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.newBuilder("CurrentScreen: ").append(getClass().getSimpleName());

        this.stickerView.locked = false;
        this.stickerView.invalidate();
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }


    @Override
    public void afterTextChanged(Editable editable) {
    }


    /**
     * Stores the picked palette colour, resets colorSeekBar to 0, applies the colour in the
     * current mode and redraws the seek bar track as a gradient from that colour to white.
     */
    @Override
    public void onColorSelected(int i) {
        this.textColor = AppConfig.colors[i];
        this.gradientColors[0] = AppConfig.colors[i];
        this.colorSeekBar.setProgress(0);
        applyColor(this.gradientColors[0]);
        // Requires the seek bar's progress drawable to be a LayerDrawable whose first layer is a
        // GradientDrawable; anything else throws ClassCastException here.
        LayerDrawable gradientDrawable = (LayerDrawable) this.colorSeekBar.getProgressDrawable();
        ((GradientDrawable) gradientDrawable.getDrawable(0)).setColors(this.gradientColors);
        this.colorSeekBar.setProgressDrawable(gradientDrawable);
    }

    /**
     * Looks up the "_data" column for contentUri to get a file path. Returns null for a null Uri
     * and the Uri's own path when the query gives no cursor.
     */
    public String getRealPathFromUri(Uri contentUri) {
        if (contentUri == null) {
            return null;
        }
        Cursor cursor = getContentResolver().query(contentUri, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        }
        int column_index = cursor.getColumnIndexOrThrow("_data");
        // On an empty cursor moveToFirst fails and getString throws; loadOrientedBitmap catches
        // that and returns null.
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Keeps textColor's RGB and swaps in the given alpha: with black and alpha 128 the colour is
     * 0x80000000, which is then applied in the current mode.
     */
    public void applyColorAlpha(int alpha) {
        applyColor(Color.argb(alpha, Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
    }


    /**
     * Clears the background, then for position above zero shows the filter applied to a copy of
     * sourceBitmap scaled to the stored size. Position 0 reloads the original image through
     * loadOrientedBitmap instead of filtering.
     */
    @Override
    public void onFilterSelected(BitmapFilter bitmapFilter, int i) {
        this.bgImage.setImageBitmap(null);
        this.bgImage.setImageResource(0);
        if (i > 0) {
            this.bgImage.setImageBitmap(bitmapFilter.apply(Bitmap.createScaledBitmap(this.sourceBitmap, this.widthHolder[0], this.heightHolder[0], false)));
            return;
        }
        this.bgImage.setImageBitmap(loadOrientedBitmap(Uri.fromFile(new File(imagePath))));
    }

    /**
     * Closes every open bottom panel before onClick opens a new one. colorPanel is hidden at once,
     * without animation, for the colour-related tabs, so their cases then see it GONE and slide it
     * up again instead of toggling it shut.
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
        if (seekBarLayout.getVisibility() == View.VISIBLE) {
            slideDown(seekBarLayout);
        }
        if (frameListLayout.getVisibility() == View.VISIBLE) {
            slideDown(frameListLayout);
        }
        if (patternListLayout.getVisibility() == View.VISIBLE) {
            slideDown(patternListLayout);
        }
        if (textRecycler.getVisibility() == View.VISIBLE) {
            slideDown(textRecycler);
        }
        if (borderCard.getVisibility() == View.VISIBLE) {
            slideDown(borderCard);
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
     * Loads the asset font at index i of fontFiles and sets it on the selected TextSticker. With
     * no selection a toast is shown; a missing asset or an out-of-range index throws and is only
     * printed.
     */
    @Override
    public void onFontSelected(int i) {
        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                Typeface mFont = Typeface.createFromAsset(getAssets(), "fonts/" + fontFiles[i]);
                TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                ts.setTypeface(mFont);
                ts.resizeText();
                stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request 33 with RESULT_OK (-1) carries a quote in "quotes" that becomes textView's text,
     * defaultText and editText's text. Request 99 with RESULT_OK starts ShareImageTask with the
     * "stickerurl" extra.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        resetAlphas();
        String quote;
        if (i == 33 && i2 == -1) {
            quote = intent.getStringExtra("quotes");
            this.textView.setText(quote);
            this.defaultText = quote;
            this.editText.setText(quote);
            this.textView.setVisibility(View.VISIBLE);
        }
        if (i == 99 && i2 == -1) {
            new ShareImageTask().execute(new String[]{intent.getStringExtra("stickerurl")});
        }
    }

    /**
     * Saves whatever text is left in editText as a new category when the activity is destroyed; an
     * empty field saves nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!this.editText.getText().toString().equals("")) {
            modelclass category = new modelclass();
            category.setCategory(this.editText.getText().toString());
            this.dataStore.saveCategory(this, category);
        }
    }

    /**
     * Dims the 15 toolbar tabs to dimAlpha and then restores the chosen view to full opacity;
     * resetAlphas undoes this for the same 15 tabs.
     */
    public void settab(View view) {
        this.filterLayout.setAlpha(this.dimAlpha);
        this.frameLayout.setAlpha(this.dimAlpha);
        this.textEditorLayout.setAlpha(this.dimAlpha);

        this.stickerLayout.setAlpha(this.dimAlpha);
        this.stickerInsideLayout.setAlpha(this.dimAlpha);
        this.stickerLayerLayout.setAlpha(this.dimAlpha);
        this.addTextLayout.setAlpha(this.dimAlpha);
        this.textStyleLayout.setAlpha(this.dimAlpha);
        this.textColorLayout.setAlpha(this.dimAlpha);
        this.textBackgroundLayout.setAlpha(this.dimAlpha);
        this.textShadowLayout.setAlpha(this.dimAlpha);
        this.borderLayout.setAlpha(this.dimAlpha);
        this.textureLayout.setAlpha(this.dimAlpha);
        this.textAlignLayout.setAlpha(this.dimAlpha);

        this.fullscreenLayout.setAlpha(this.dimAlpha);
        view.setAlpha(1.0f);
    }

    /**
     * Plays the slide-down animation and sets the view GONE only when it ends, so the view stays
     * VISIBLE while animating. downImage is hidden and tab alphas are reset at once.
     */
    @SuppressLint("WrongConstant")
    public void slideDown(final View view) {
        downImage.setVisibility(View.GONE);
        Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        view.startAnimation(bottomDown);
        bottomDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        resetAlphas();
    }

    /**
     * Makes the view visible first so the slide-up animation can be seen; downImage appears only
     * when the animation ends.
     */
    @SuppressLint("WrongConstant")
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        Animation detailstoolbar = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        view.startAnimation(detailstoolbar);
        detailstoolbar.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                downImage.setVisibility(View.VISIBLE);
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
     * Slides the first view down and, only after that animation ends, hides it and slides the
     * second view up, so the two never animate at once.
     */
    public void crossFade(final View out, final View view2) {
        Animation animOut = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        out.startAnimation(animOut);
        animOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onAnimationEnd(Animation animation) {
                out.setVisibility(View.GONE);
                view2.startAnimation(AnimationUtils.loadAnimation(TextOnPhotoEditorSelect.this, R.anim.bottom_up));
                view2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    public void resetAlphas() {
        this.filterLayout.setAlpha(1.0f);
        this.frameLayout.setAlpha(1.0f);
        this.textEditorLayout.setAlpha(1.0f);
        this.stickerLayout.setAlpha(1.0f);
        this.stickerInsideLayout.setAlpha(1.0f);
        this.stickerLayerLayout.setAlpha(1.0f);
        this.addTextLayout.setAlpha(1.0f);
        this.textStyleLayout.setAlpha(1.0f);
        this.textColorLayout.setAlpha(1.0f);
        this.textBackgroundLayout.setAlpha(1.0f);
        this.textShadowLayout.setAlpha(1.0f);
        this.borderLayout.setAlpha(1.0f);
        this.textureLayout.setAlpha(1.0f);
        this.textAlignLayout.setAlpha(1.0f);
        this.fullscreenLayout.setAlpha(1.0f);
    }

    /**
     * Stores new shadow offsets and re-runs applyColor with textColor; only in MODE_TEXT_SHADOW
     * does that rebuild the shadow, other modes apply textColor to their own target.
     */
    @Override
    public void setShadowOffset(int dx, int dy) {
        shadowDx = dx;
        shadowDy = dy;
        applyColor(textColor);
    }

    /**
     * Stores the source bitmap and its target size, then builds the thumbnail strip, so filters
     * are available only after this call.
     */
    @Override
    public void onImageMeasured(Bitmap source, int width, int height) {
        sourceBitmap = source;
        widthHolder[0] = width;
        heightHolder[0] = height;
        setupThumbnails();
    }

    /**
     * Replaces the thumbnail strip's adapter with one built from items, with this activity
     * receiving the taps.
     */
    @Override
    public void showThumbnails(List<ThumbnailItem> items) {
        thumbnailRecycler.setAdapter(new ThumbnailAdapter(items, this));
    }

    /**
     * Reuses one Toast: on the first call the field is null, getView throws and a new Toast is
     * created, so repeated calls show the same toast instead of stacking new ones.
     */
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
     * Shows one text row per string; tapping a row hands that string to ItemClickListener.
     */
    public class TextListAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;
        public String[] texts;

        public class TextHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public TextHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.txmsg);
            }
        }

        public TextListAdapter(Context context, String[] items) {
            inflater = LayoutInflater.from(context);
            texts = items;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextHolder(inflater.inflate(R.layout.textlistitem, parent, false));
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextHolder textHolder = (TextHolder) holder;
            textHolder.textView.setText(texts[position]);
            textHolder.textView.setOnClickListener(new ItemClickListener(TextOnPhotoEditorSelect.this, texts[position]));
        }

        @Override
        public int getItemCount() {
            return texts.length;
        }
    }


    /**
     * Shows image resources in a list and reports taps with the list id, the tapped resource and
     * its position. Item count is the resource array's length, taken once in the constructor.
     */
    public class ShapeAdapter extends RecyclerView.Adapter {
        public Drawable[] drawables;
        public int flag = 0;
        public int id = 1;
        public LayoutInflater inflater;
        public int[] res;

        public class ShapeHolder extends RecyclerView.ViewHolder {
            public ImageView shapeView;

            public ShapeHolder(View itemView) {
                super(itemView);
                shapeView = (ImageView) itemView.findViewById(R.id.imgShape);
            }
        }

        public ShapeAdapter(Context context, int[] shapeResources, int id) {
            inflater = LayoutInflater.from(context);
            res = shapeResources;
            this.id = id;
            // The length is stored once, so the count stays as it was even if res is later swapped
            // for a different array.
            this.flag = shapeResources.length;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShapeHolder(inflater.inflate(R.layout.shapetlistitem, parent, false));
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ShapeHolder shapeHolder = (ShapeHolder) holder;
            // id 1 reads the drawables array; ids 2 and 3, the only ones passed in onCreate, load
            // from res.
            if (this.id == 1) {
                shapeHolder.shapeView.setImageDrawable(drawables[position]);
            } else if (this.id == 2) {
                shapeHolder.shapeView.setImageResource(this.res[position]);
            } else {
                if (position == 0) {
                    shapeHolder.shapeView.setImageResource(this.res[position]);
                } else {
                    shapeHolder.shapeView.setImageResource(this.res[position]);
                }
            }
            // res[position] is passed whatever the id, so the click always receives a resource id.
            shapeHolder.shapeView.setOnClickListener(new ShapeClickListener(TextOnPhotoEditorSelect.this, id, res[position], position));
        }

        @Override
        public int getItemCount() {
            return this.flag;
        }
    }
}
