/*
 * Lets the user fill a named story template with photos and text, preview it with background
 * music, and save it as a video. onCreate reads the template name and image count from the intent
 * and copies a bundled audio resource to a file that MediaPlayer plays. It then sizes the card to
 * 9:16 once the container has been laid out, and only after that loads the template into
 * TemplateView with templateListener. Slot and text taps come back through templateListener,
 * photos come back through onActivityResult with request code 10, and the text edit sheet switches
 * between font, size and color modes held in panelMode. Saving resets TemplateView's frame
 * counters and starts rendering behind a progress dialog; onVideoCreated then opens the share
 * screen or shows a toast. ImageToVideoTask separately builds an FFmpeg command that turns a
 * numbered JPEG sequence into an MP4.
 */
package com.zendaren.master.mv.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.Config;
import com.zendaren.master.mv.model.Image;
import com.zendaren.master.mv.model.ImageData;
import com.zendaren.master.mv.model.MultiSelectedPhoto;
import com.zendaren.master.mv.model.Photo;
import com.zendaren.master.mv.utils.MediaInfo;
import com.zendaren.master.mv.utils.MyApplication;
import com.zendaren.master.mv.utils.VideoEditor;
import com.zendaren.master.mv.views.TemplateView;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import app.core.ColorPickerAdapter;
import app.core.AppPaths;
import app.core.FontAdapter;
import app.core.ImageEditorView;
import app.core.DraggableTextView;
import app.core.BaseActivity;
import app.core.VideoCallback;
import app.core.TextEditListener;
import app.core.RestoreLayoutTask;
import androidx.core.app.ActivityCompat;
import app.core.DismissDialogListener;
import app.core.ViewUtils;
import app.core.BottomSheetDialog;
import app.core.ExitConfirmListener;
import app.core.AdConfig;
import app.core.ClickAnimator;
import app.core.FfmpegLogCallback;
import app.core.TextInputDialog;
import app.core.FfmpegResultCallback;
import app.core.AdManagerActivity;
import app.core.OnTemplateViewListener;
import app.core.FfmpegTask;
import app.core.OutputPaths;

/**
 * Most state is public or static so the nested callbacks and listeners below can reach it
 * directly.
 */
public class Story_Creating_Activity extends BaseActivity {

    /**
     * The three frames aniThread shows on the music icon, indexed by frameIndex.
     */
    public static Integer[] musicFrames = {R.drawable.story_music_playing_one, R.drawable.story_music_playing_two, R.drawable.story_music_playing_three};
    /**
     * Set to the running activity in onCreate so it can be reached through the class without
     * passing a reference; nothing here clears it.
     */
    public static Story_Creating_Activity instance;
    /**
     * File the raw audio resource is copied to in onCreate; every MediaPlayer here reads it, and
     * startVideoCreation hands it to TemplateView for the render.
     */
    public static String musicPath;
    /**
     * Static so they can be reached through the class; progressTextView and progressBar belong to
     * checkSaveDialog and start at "0%" and 0.
     */
    public static TextView musicNameText, progressTextView;
    public static RoundedHorizontalProgressBar progressBar;
    /**
     * Holds the duration choices; on save, the checked button's text is parsed as the video length
     * in seconds.
     */
    public RadioGroup radioGroup;
    /**
     * True when the picker was opened from addImageBtn, so the result replaces the whole image
     * list and restarts the music; false when a single slot was tapped, so the result goes only
     * into cardImageView.
     */
    public boolean isVideoPreview;
    public Button change;
    /**
     * Captured in onCreate and rewritten in the post-layout runnable to give cardView its 9:16
     * size.
     */
    public RelativeLayout.LayoutParams cardLayoutParams;
    public RecyclerView chooseList;
    public MyApplication application;
    public ImageView backBtn;
    public LinearLayout addImageBtn;
    public Button saveBtn;

    /**
     * Copy of duration, written on each save tap after startVideoCreation has already been called.
     */
    public static int selectedDuration;
    /**
     * Images placed in the template: replaced wholesale by whole-list picks and appended to by
     * single-slot picks.
     */
    public ArrayList<Image> images = new ArrayList<>();

    /**
     * The template slot tapped last; the single photo picked for it is drawn here.
     */
    public ImageEditorView cardImageView;
    public CardView cardView;
    public TextView fontSizeLabel, fontLabel;
    public SeekBar fontSizeSeekBar;
    public ImageView editTextBtn, colorBtn;
    public RelativeLayout cardSizeSheet, chooseSheetLayout;
    public LinearLayout editTextSheet;
    /**
     * Text colors loaded from R.array.color_text and passed to colorAdapter.
     */
    public int[] colors;
    /**
     * The text being edited; closeEditPanel sets it back to null, and most uses check for null
     * first.
     */
    public DraggableTextView selectedText;
    /**
     * 模板的名称
     */
    public String templateName;
    /**
     * Measured height of cardSizeSheet after layout; the card height is derived from it.
     */
    public int containerHeight;
    /**
     * Dialog for typing replacement text; its textEditListener writes the result back into
     * selectedText.
     */
    public TextInputDialog textDialog;
    /**
     * 当前在做的操作,取值在1~4, 1表示当前不在编辑字体,2表示正在编辑字体, 3表示正在编辑字体大小, 4表示正在选择颜色
     */
    public int panelMode = 1;
    /**
     * Replaced by a new instance in several places; the stop calls are wrapped because the player
     * may be in a state where stop throws.
     */
    public MediaPlayer mediaPlayer;
    public SharedPreferences prefs;
    public ImageView pauseBtn, playBtn;

    // Animaion Button
    public ImageView musicAni;
    /**
     * Index into musicFrames, kept within 0..2 by the wrap in aniThread.
     */
    public int frameIndex;
    /**
     * run makes a single pass: it waits 200 ms, then on the UI thread shows the frame at
     * frameIndex and advances it, wrapping after the third frame (0, 1, 2, 0). A Thread can be
     * started only once; a second start throws IllegalThreadStateException, which is an
     * IllegalArgumentException.
     */
    public Thread aniThread = new Thread() {
        @Override
        public void run() {
            try {
                if (!isInterrupted()) {
                    Thread.sleep(200);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Posted through runOnUiThread because the ImageView may only be
                            // changed on the UI thread.
                            musicAni.setImageResource(musicFrames[frameIndex]);
                            frameIndex++;
                            if (frameIndex >= musicFrames.length) {
                                frameIndex = 0;
                            }
                        }
                    });
                }
            } catch (InterruptedException e) {
            }
        }
    };
    public RadioButton selectedRb;
    /**
     * Video length in seconds for the next save: the checked radio button's value, or 10 when none
     * is checked.
     */
    public int duration;
    /**
     * Non-cancelable progress dialog shown while saving; onVideoCreated and onDestroy dismiss it.
     */
    public Dialog checkSaveDialog;


    /**
     * One listener serves every toolbar control and tells them apart by view identity.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (v == fontLabel) {
                // Each of the three sheet controls toggles: the first tap opens its mode, and a
                // second tap in the same mode hides the sheet and puts panelMode back to 1.
                // Tapping a different control just switches the shared sheet over.
                if (panelMode != 2) {
                    panelMode = 2;
                    chooseSheetLayout.setVisibility(View.VISIBLE);
                    chooseList.setVisibility(View.VISIBLE);
                    fontSizeSeekBar.setVisibility(View.GONE);
                    // The same RecyclerView shows either fonts or colors, depending on which
                    // adapter is set.
                    chooseList.setAdapter(fontAdapter);
                    // Marks the selected text's current font and redraws the list so the mark
                    // shows.
                    fontAdapter.selectedFont = selectedText.getFont();
                    fontAdapter.notifyDataSetChanged();

                } else {
                    panelMode = 1;
                    chooseSheetLayout.setVisibility(View.GONE);
                }
            } else if (v == fontSizeLabel) {
                // 字体大小
                if (panelMode != 3) {
                    panelMode = 3;
                    chooseSheetLayout.setVisibility(View.VISIBLE);
                    chooseList.setVisibility(View.GONE);
                    fontSizeSeekBar.setVisibility(View.VISIBLE);
                    if (selectedText != null)
                        fontSizeSeekBar.setProgress((int) (selectedText.getTextSize() - 10));
                } else {
                    panelMode = 1;
                    chooseSheetLayout.setVisibility(View.GONE);
                }
            } else if (v == colorBtn) {
                // 选择颜色
                if (panelMode != 4) {
                    panelMode = 4;
                    chooseSheetLayout.setVisibility(View.VISIBLE);
                    chooseList.setVisibility(View.VISIBLE);
                    fontSizeSeekBar.setVisibility(View.GONE);
                    chooseList.setAdapter(colorAdapter);
                } else {
                    panelMode = 1;
                    chooseSheetLayout.setVisibility(View.GONE);
                }
            } else if (v == editTextBtn) {
                // 编辑选中的文字
                if (selectedText != null) {
                    showTextEditor(selectedText);
                }
            } else if (v == cardSizeSheet) {
                // 关闭编辑框
                if (editTextSheet.getVisibility() == View.VISIBLE) {
                    closeEditPanel();
                }
            } else if (v == addImageBtn) {
                //load image current story
                try {
                    // Music stops before the picker opens; onActivityResult starts a fresh player
                    // when the pick comes back.
                    mediaPlayer.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isVideoPreview = true;
                MyApplication.permissionGranted = true;
                Intent intent = new Intent(Story_Creating_Activity.this, Video_Image_Activity_Inside_story.class);
                // Tells the picker how many photos the template takes; single-slot taps pass 1
                // instead.
                AdConfig.templateImageCount = imageCount;
                // Request code 10 is shared with slot taps, so isVideoPreview, set just above, is
                // what tells onActivityResult which case it is.
                startActivityForResult(new Intent(intent), 10);
            } else if (v == saveBtn) {
                //save video
                int selectedId = radioGroup.getCheckedRadioButtonId();
                selectedRb = (RadioButton) findViewById(selectedId);
                // getCheckedRadioButtonId returns -1 when no button is checked, which falls back
                // to 10 seconds.
                if (selectedId != -1) {
                    String texts = selectedRb.getText().toString();
                    // The button text must be digits only: "15" gives 15, while any other text
                    // makes parseInt throw NumberFormatException.
                    int duration = Integer.parseInt(texts);
                    Story_Creating_Activity.this.duration = duration;
                } else {
                    Story_Creating_Activity.this.duration = 10;
                }

                try {
                    mediaPlayer.stop();
                } catch (Exception e) {

                }
                // Runtime permissions exist only from API 23; below that the install-time grant is
                // enough, so rendering starts at once.
                if (android.os.Build.VERSION.SDK_INT < 23 || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    startVideoCreation(); // Execute method to create video

                } else {
                    //request permission
                    ActivityCompat.requestPermissions(Story_Creating_Activity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
                }
                // Set after the call above, so startVideoCreation reads the instance field
                // duration, not this static.
                selectedDuration = Story_Creating_Activity.this.duration;
            } else if (v == backBtn) {
                onBackPressed();
            }
        }
    };

    /**
     * 显示编辑文字的小弹窗
     */
    public void showTextEditor(DraggableTextView view) {
        // The dialog is shown first, then filled with the view's current text. The caret goes
        // after the last character so typing appends, and the soft keyboard is forced on through
        // the dialog's own context.
        textDialog.show();
        TextInputDialog dialog = textDialog;
        String text = view.getText();
        dialog.editText.setText(text);
        dialog.editText.requestFocus();
        dialog.editText.setSelection(text.length());
        ((InputMethodManager) dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * 关闭编辑界面
     */
    public void closeEditPanel() {
        // Hides both sheets, resets panelMode, and ends the drag mode of the selected text before
        // dropping the reference. Called on back press and on taps outside the card.
        editTextSheet.setVisibility(View.GONE);
        chooseSheetLayout.setVisibility(View.GONE);
        panelMode = 1;
        if (selectedText != null) {
            selectedText.setMove(false);
            selectedText = null;
        }


        // Preview playback resumes once editing ends.
        templateView.startPlayback();

    }

    /**
     * 当前创建的图片模板的数量
     */
    public int imageCount;


    /**
     * Called by textDialog with the typed text; ignored if no text is selected.
     */
    public TextEditListener textEditListener = new TextEditListener() {
        @Override
        public void onTextEdited(String text) {
            if (selectedText != null) {
                selectedText.setText(text);
            }
        }

    };
    /**
     * listen the click event of colors
     */
    public ColorPickerAdapter.ColorSelectListener colorListener = new ColorSelectCallback(this) {


    };

    /** The colour list's listener: its clicks act on the activity it holds (ColorPickerClickListener). */
    public static class ColorSelectCallback implements ColorPickerAdapter.ColorSelectListener {
        /**
         * The activity the callback acts on; the callback keeps it referenced for as long as the
         * adapter holds the callback.
         */
        public final Story_Creating_Activity activity;

        public ColorSelectCallback(Story_Creating_Activity activity) {
            this.activity = activity;
        }
    }
    /**
     * Built in onCreate over colors, with colorListener receiving the clicks.
     */
    public ColorPickerAdapter colorAdapter;
    /**
     * name of the fonts that exists in project: "assets/fonts' directory
     */
    public ArrayList<String> fontNames;
    /**
     * Built over fontNames; the position it reports indexes back into fontNames.
     */
    public FontAdapter fontAdapter;

    /**
     * Applies the font name at pos, not the Typeface passed in, so fontNames and the adapter's
     * list must stay in the same order.
     */
    public FontAdapter.FontSelectListener fontListener = new FontAdapter.FontSelectListener() {

        @Override
        public void onSelectFontItem(int pos, Typeface typeface) {
            if (selectedText != null) {
                selectedText.setFont(fontNames.get(pos));
            }
        }
    };
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress maps to point size with an offset of 10: progress 0 gives 10 pt and
            // progress 30 gives 40 pt, and the label shows the size with the R.string.pt suffix.
            int newSize = progress + 10; // 字体大小的最小值为10
            if (selectedText != null) {
                selectedText.setTextSize(newSize);
                fontSizeLabel.setText(newSize + getString(R.string.pt));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (selectedText != null) {
                // Posted to the text's own view queue, so RestoreLayoutTask runs after the size
                // changes made while dragging have been handled.
                selectedText.textView.post(new RestoreLayoutTask(selectedText));
            }
        }
    };
    /**
     * onCreate first creates a detached TemplateView and then replaces it with the one from the
     * layout, which is the instance every later call uses.
     */
    public TemplateView templateView;

    /**
     * Receives TemplateView events: a slot tap, a text tap, a text edit request, and the end of a
     * render.
     */
    public OnTemplateViewListener templateListener = new OnTemplateViewListener() {
        @Override
        public void onImageViewTap(ImageEditorView view) {
            // One photo for the tapped slot; the result goes to cardImageView
            cardImageView = view;
            // Single-slot pick: the result goes only into the tapped view and leaves the rest of
            // the list as it is.
            isVideoPreview = false;
            AdConfig.templateImageCount = 1;
            startActivityForResult(new Intent(Story_Creating_Activity.this, Video_Image_Activity_Inside_story.class), 10);
        }

        @Override
        public void onTextViewTap(DraggableTextView view) {
            // Selects the text and opens the edit sheet; the size label shows the current size cut
            // to an int, such as 24.7 shown as 24.
            selectedText = view;
            editTextSheet.setVisibility(View.VISIBLE);
            fontSizeLabel.setText((int) view.getTextSize() + getString(R.string.pt));
        }

        @Override
        public void onTextEdit(DraggableTextView view) {
            selectedText = view;
            showTextEditor(view);
        }

        @Override
        public void onVideoCreated(int rc, String outputPath) {
            // The dialog is dismissed on both outcomes. rc 0 means success, and the output path
            // goes to the share screen under "saved_file_path"; any other rc only shows a toast.
            checkSaveDialog.dismiss();
            if (rc == 0) {
                Intent intent = new Intent(Story_Creating_Activity.this, Likely_Video_View_Share_Activity.class);
                intent.putExtra("saved_file_path", outputPath);
                startActivity(intent);
            } else {
                android.widget.Toast.makeText(Story_Creating_Activity.this, R.string.story_save_failed, android.widget.Toast.LENGTH_SHORT).show();
            }
        }

    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 10 is handled: result 100 carries one image in extras, result 1002 takes
        // many from Config.imageList, and every other combination returns right after super.
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Image> newImages;
        if (requestCode == 10 && resultCode == 100 && data != null) {
            // The extras must hold "uri_new"; if the key is missing, toString throws.
            String uri_new = data.getExtras().get("uri_new").toString();
            int position = data.getExtras().getInt("position");

            newImages = new ArrayList<>();

            Image image = new Image();
            image.setPosition(position);
            image.setPath(uri_new);
            newImages.add(image);


            //update Config.photo
            Photo photo = new Photo();
            photo.setId(position);
            photo.setPath(uri_new);
            // The pick is mirrored into Config.photo and application.selectedImages, the shared
            // lists that onCreate clears.
            Config.photo.add(new MultiSelectedPhoto(photo.getPath(), photo));
            //update selected images
            ImageData image_data = new ImageData();
            image_data.setId(position);
            image_data.setImagePath(uri_new);
            application.selectedImages.add(image_data);
            image_data.imageCount++;

            // Whole-list case: a new MediaPlayer is needed because the old one was stopped before
            // picking; control then falls through to the list replacement at the end.
            if (isVideoPreview) {
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(musicPath);
                    mediaPlayer.prepare();
                    mediaPlayer.start();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Slot case: the first image goes into the tapped view and is appended to images,
                // and the return skips the whole-list replacement below.
                if (cardImageView != null) {
                    if (newImages.size() == 0) {
                        cardImageView.resetImage();
                        return;
                    }
                    Image image1 = newImages.get(0);
                    images.add(image1);
                    cardImageView.setImage(image1.getPath());
                }
                return;
            }
        } else if (requestCode == 10 && resultCode == 1002) {
            // Config.photo is rebuilt from scratch to match Config.imageList one for one: four
            // listed images give four MultiSelectedPhoto entries, each using its position as id.
            Config.photo.clear();
            newImages = new ArrayList<>();
            // Copied into a new list, so images never shares a list object with Config.imageList.
            newImages.addAll(Config.imageList);
            for (int i = 0; i < Config.imageList.size(); i++) {
                Photo photo = new Photo();
                photo.setId(Config.imageList.get(i).getPosition());
                photo.setPath(Config.imageList.get(i).getPath());
                Config.photo.add(new MultiSelectedPhoto(photo.getPath(), photo));
            }
            //song
            if (isVideoPreview) {
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(musicPath);
                    mediaPlayer.prepare();
                    mediaPlayer.start();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                if (cardImageView != null) {
                    if (newImages.size() == 0) {
                        cardImageView.resetImage();
                        return;
                    }
                    Image image = newImages.get(0);
                    images.add(image);
                    cardImageView.setImage(image.getPath());
                }
                return;
            }
        } else {
            return;
        }

        // Reached only in the whole-list cases: the activity's list and the template both take the
        // new images.
        images = newImages;
        templateView.setListImage(newImages);


    }

    /**
     * Closes the text editing panel if it is open, otherwise asks for confirmation before leaving.
     */
    @Override
    public void onBackPressed() {
        // Music stops on every back press, including one that only closes the edit panel.
        try {
            mediaPlayer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (editTextSheet.getVisibility() == View.VISIBLE) {
            closeEditPanel();
        } else {


            // The confirmation layout is inflated without a parent because the bottom sheet
            // becomes its container.
            final View dialog = getLayoutInflater().inflate(R.layout.dialog_back, null);

            BottomSheetDialog builder = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
            builder.setContentView(dialog);

            Button btnYes = (Button) builder.findViewById(R.id.yes);
            Button btnNo = (Button) builder.findViewById(R.id.no);
            ClickAnimator noAnimator = ClickAnimator.attach(btnNo);
            noAnimator.setScale(1, 8f);
            // "No" only dismisses the sheet; "yes" hands control to ExitConfirmListener with this
            // activity.
            noAnimator.setOnClickListener(new DismissDialogListener(this, builder));

            ClickAnimator yesAnimator = ClickAnimator.attach(btnYes);
            yesAnimator.setScale(1, 8f);
            yesAnimator.setOnClickListener(new ExitConfirmListener(this));

            builder.show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.story_activity_create_video_story);
        // The banner goes into banner_container only when the status equals 1; otherwise the whole
        // bottom ad area is hidden.
        if (AdConfig.bannerAdStatus.equals(1)) {
            RelativeLayout adFrame = (RelativeLayout) findViewById(R.id.adtext);
            LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
            View ads = AdManagerActivity.getInstance().createBannerAd(this, adFrame);
            bannerContainer.addView(ads);
        } else {
            RelativeLayout bottom_view = (RelativeLayout) findViewById(R.id.ll_ad_bootom);
            bottom_view.setVisibility(View.GONE);
        }
        application = MyApplication.getInstance();
        // Clears the shared selection state so each new story starts with no images.
        application.selectedImages.clear();
        Config.photo.clear();
        Config.imageList.clear();

        instance = this;
        String rootPath = AppPaths.ROOT_PATH;
        File videoDir = OutputPaths.videoDir;

        Intent intent = getIntent();
        templateName = intent.getStringExtra("template_select");
        imageCount = intent.getIntExtra("count_image_template", 0);
        // A null or empty template name finishes the activity, but finish does not return from
        // onCreate, so the setup below still runs.
        if (templateName == null || templateName.equals("")) {
            // 模板名属性不对, 返回
            finish();
        }
        frameIndex = 0;
        change = (Button) findViewById(R.id.change);
        playBtn = (ImageView) findViewById(R.id.play);
        pauseBtn = (ImageView) findViewById(R.id.pause);
        prefs = PreferenceManager.getDefaultSharedPreferences(Story_Creating_Activity.this);
        // musicPath is the external storage root, a separator, and a fixed file name.
        musicPath = ViewUtils.appendAndBuild(new StringBuilder().append(Environment.getExternalStorageDirectory().getAbsolutePath()), File.separator, "musictest.mp3");
        prefs.edit();
        templateView = new TemplateView(this);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);


        musicNameText = (TextView) findViewById(R.id.musicname);


        // Copies the raw audio into musicPath in 1 KB chunks until read stops returning bytes.
        // Errors are printed and both streams closed in finally; if the copy fails, the later
        // setDataSource calls throw IOException, which is caught.
        InputStream inputStream = getResources().openRawResource(R.raw.audio);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(musicPath);

            byte[] buffer = new byte[1024];
            int length = 0;
            while ((length = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        ImageView musicIcon = (ImageView) findViewById(R.id.music1);
        musicAni = (ImageView) findViewById(R.id.animation);
        // Gives the listeners a player object to stop before any playback starts; it is replaced
        // further down.
        mediaPlayer = new MediaPlayer();

        // The save dialog is built once here and shown by startVideoCreation.
        checkSaveDialog = new Dialog(Story_Creating_Activity.this, R.style.DialogTheme);
        checkSaveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        checkSaveDialog.setContentView(R.layout.dialog_save_story);

        // The native ad loads into the dialog only when its status equals 1; otherwise its
        // container is hidden.
        if (AdConfig.nativeAdStatus.equals(1)) {
            RelativeLayout adgone = (RelativeLayout) checkSaveDialog.findViewById(R.id.adgone);
            RelativeLayout adtext = (RelativeLayout) checkSaveDialog.findViewById(R.id.adtext_native);
            FrameLayout fb_native = (FrameLayout) checkSaveDialog.findViewById(R.id.fb_native);
            AdManagerActivity.getInstance().loadNativeAd(Story_Creating_Activity.this, fb_native, adtext, adgone);
        } else {
            RelativeLayout adgone = (RelativeLayout) checkSaveDialog.findViewById(R.id.adgone);
            adgone.setVisibility(View.GONE);
        }

        // Not cancelable, so back cannot close it during a render; only onVideoCreated and
        // onDestroy dismiss it.
        checkSaveDialog.setCancelable(false);


        progressTextView = (TextView) checkSaveDialog.findViewById(R.id.progressText);
        TextView process = (TextView) checkSaveDialog.findViewById(R.id.process);
        progressTextView.setText("0%");
        progressBar = (RoundedHorizontalProgressBar) checkSaveDialog.findViewById(R.id.circleView);
        progressBar.setProgress(0);

        RelativeLayout ll_ad = (RelativeLayout) checkSaveDialog.findViewById(R.id.ll_ad);


        ClickAnimator animator1 = ClickAnimator.attach(change);
        animator1.setScale(1, 8f);


        // Opens the music chooser with request 200, switches the icon to play, and stops and
        // releases the current player first.
        animator1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                pauseBtn.setVisibility(View.GONE);
                playBtn.setVisibility(View.VISIBLE);
                Intent intent = new Intent(Story_Creating_Activity.this, Activity_MusicDisplay.class);
                startActivityForResult(intent, 200);
                try {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mediaPlayer.setDataSource(musicPath);
                    mediaPlayer.prepare();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });


        ClickAnimator animator = ClickAnimator.attach(playBtn);
        animator.setScale(1, 8f);


        // Each play builds a new player from musicPath, starts it, and starts aniThread.
        animator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameIndex = 0;
                playBtn.setVisibility(View.GONE);
                pauseBtn.setVisibility(View.VISIBLE);
                mediaPlayer = new MediaPlayer();

                try {
                    mediaPlayer.setDataSource(musicPath);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    aniThread.start();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        ClickAnimator animator2 = ClickAnimator.attach(pauseBtn);
        animator2.setScale(1, 8f);

        // Pause only stops the player; the next play tap creates a new one rather than resuming
        // this one.
        animator2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mediaPlayer.stop();
                } catch (Exception e) {
                }
                pauseBtn.setVisibility(View.GONE);
                playBtn.setVisibility(View.VISIBLE);

            }
        });


        backBtn = (ImageView) findViewById(R.id.actionBack);
        saveBtn = (Button) findViewById(R.id.actionSave);
        editTextBtn = (ImageView) findViewById(R.id.actionEditText);
        fontSizeLabel = (TextView) findViewById(R.id.tvFontSize);
        fontSizeSeekBar = (SeekBar) findViewById(R.id.seekBarFontSize);
        chooseSheetLayout = (RelativeLayout) findViewById(R.id.layoutChoose);
        fontLabel = (TextView) findViewById(R.id.tvSelectFont);
        chooseList = (RecyclerView) findViewById(R.id.rcvChoose);
        // Horizontal layout so the font and color choices scroll sideways in one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        chooseList.setLayoutManager(linearLayoutManager);


        cardSizeSheet = (RelativeLayout) findViewById(R.id.container);
        cardView = (CardView) findViewById(R.id.cardView);

        templateView = (TemplateView) findViewById(R.id.templateView);

        addImageBtn = (LinearLayout) findViewById(R.id.actionAddImage);
        editTextSheet = (LinearLayout) findViewById(R.id.layoutEditText);


        colorBtn = (ImageView) findViewById(R.id.actionChooseColor);
        Drawable btnBg = colorBtn.getDrawable();
        // MULTIPLY with black darkens the icon's visible pixels and leaves the transparent ones as
        // they are.
        btnBg.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);


        cardLayoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();

        textDialog = new TextInputDialog(this);
        // Text confirmed in the dialog reaches selectedText through textEditListener.
        textDialog.textEditListener = textEditListener;


        fontNames = new ArrayList<>();
        try {
            // Lists the asset names under fonts; a null result or an IOException leaves fontNames
            // empty.
            String[] temp = getAssets().list("fonts");
            if (temp != null)
                fontNames = new ArrayList<>(Arrays.asList(temp));
        } catch (IOException e) {
            e.printStackTrace();
        }
        fontAdapter = new FontAdapter(this, fontNames, fontListener);
        colors = getResources().getIntArray(R.array.color_text);
        colorAdapter = new ColorPickerAdapter(this, colors, colorListener);

        backBtn.setOnClickListener(clickListener);
        saveBtn.setOnClickListener(clickListener);
        addImageBtn.setOnClickListener(clickListener);
        cardSizeSheet.setOnClickListener(clickListener);
        editTextBtn.setOnClickListener(clickListener);
        colorBtn.setOnClickListener(clickListener);
        fontSizeLabel.setOnClickListener(clickListener);
        fontLabel.setOnClickListener(clickListener);
        fontSizeSeekBar.setOnSeekBarChangeListener(seekBarListener);


        frameIndex = 0;
        // Music and the frame animation start as soon as the screen opens.
        aniThread.start();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(musicPath);
            mediaPlayer.prepare();
            mediaPlayer.start();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 获取控件尺寸,该尺寸需要用于模板
        cardSizeSheet.post(new Runnable() {
            @Override
            public void run() {
                cardSizeSheet.getWidth();
                containerHeight = cardSizeSheet.getHeight();
                // Leaves a 150 px margin, then takes a 9:16 width with integer division: a 1200 px
                // container gives a 1050 px height and 1050 * 9 / 16 = 590 px width.
                int targetHeight = containerHeight - 150;
                int targetWidth = targetHeight * 9 / 16;
                cardLayoutParams.width = targetWidth;
                cardLayoutParams.height = targetHeight;
                cardLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                cardView.requestLayout();

                // The template loads and its listener is attached only after sizing; until then
                // templateViewListener is null and startVideoCreation does not show the dialog.
                templateView.setTemplate(templateName);
                templateView.setOnTemplateViewListener(templateListener);
            }
        });
    }

    /**
     * The onResume() method is called when the activity is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Music and preview resume only when the edit sheet is hidden. start throws
        // IllegalStateException on a player that is not prepared, and that exception is swallowed
        // here.
        if (editTextSheet.getVisibility() == View.GONE) {
            try {
                mediaPlayer.start();
            } catch (Exception e) {
            }
            templateView.startPlayback();
        }
    }

    /**
     * The onStop() method is called when the activity is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Preview and music stop while the screen is not visible.
        templateView.stopPlayback();


        try {
            mediaPlayer.stop();

        } catch (Exception e) {

        }
    }

    /**
     * The onDestroy() method is called when the the activity ends
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismissed so its window does not outlive the activity, then set to null to drop the
        // reference.
        if (checkSaveDialog != null) {
            checkSaveDialog.dismiss();
            checkSaveDialog = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 1000 is handled, and only the first result, the read permission, decides
        // whether rendering starts.
        if (requestCode == 1000 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startVideoCreation();
        }
    }

    public final void startVideoCreation() {
        // Hides the sheets without calling closeEditPanel, so the preview is not restarted and
        // selectedText is kept.
        if (editTextSheet.getVisibility() == View.VISIBLE) {
            editTextSheet.setVisibility(View.GONE);
            chooseSheetLayout.setVisibility(View.GONE);
            panelMode = 1;
        }

        TemplateView view = templateView;
        int videoDuration = duration;
        String audioPath = musicPath;
        // the listener of this view is templateListener, which opens the save progress dialog
        if (view.templateViewListener != null) {
            // templateListener is attached in onCreate's post-layout runnable; only then is the
            // progress dialog shown.
            checkSaveDialog.show();
        }
        view.frameCount = 0;
        view.currentPosition = 0;
        int fps = view.frameRate;
        // Frames in the first segment, from its time in ms: 3000 ms at 30 fps gives 3000 * 30 /
        // 1000 = 90. viewModels must not be empty.
        view.segmentFrames = view.viewModels.get(0).getTime().intValue() * fps / 1000;
        view.segmentFrame = 0;
        view.saveIndex = 0;
        // Total frames from totalTime in ms: 15000 ms at 30 fps gives 450, and remainingFrames
        // starts equal to it.
        view.totalFrames = view.remainingFrames = (int) (view.totalTime / 1000.0F * view.frameRate);
        view.videoDuration = videoDuration;
        view.musicPath = audioPath;
        // The preview stops before renderFrame begins rendering from the counters reset above.
        view.stopPlayback();
        view.renderFrame();
        ViewUtils.logValue("Time== >> ", videoDuration, view.tag);
    }

    /**
     * Builds an output path under external storage and an FFmpeg command that encodes a JPEG
     * sequence into an MP4, off the UI thread.
     */
    public static class ImageToVideoTask extends AsyncTask<Void, Void, Void> {
        public VideoCallback callback;
        public String outputPath;
        public String logTag = "HEENA";
        public int frameRate;
        public boolean loopEnabled = true;
        public Context context;
        public String imagePath;
        public String extra;
        /**
         * Length in seconds, passed to FFmpeg as -t.
         */
        public int duration;

        /**
         * Keeps context, callback, duration and imagePath; the editor argument is not stored.
         */
        public ImageToVideoTask(Context context, String imagePath, int duration, VideoEditor editor, VideoCallback callback) {

            this.context = context;
            this.callback = callback;
            String rootPath = AppPaths.ROOT_PATH;
            this.duration = duration;
            this.imagePath = imagePath;

        }


        @Override
        public Void doInBackground(Void... params) {

            // A folder named Image in the external cache is created if missing; mainPath is its
            // path with a trailing slash.
            String path = context.getExternalCacheDir() + "/Image/";

            File f = new File(path);
            if (!f.exists()) {
                f.mkdirs();
            }
            String mainPath = f.getPath() + "/";
            Log.d(logTag, "file Path === >>> " + mainPath);
            // OutputPaths.videoDir is static, so this reassignment changes the output folder for
            // every later reader.
            File previousDir = OutputPaths.videoDir;
            String storageRoot = Environment.getExternalStorageDirectory().toString();
            OutputPaths.videoDir = new File(ViewUtils.concat(storageRoot, "/MojoVideo"));
            if (!OutputPaths.videoDir.exists()) {
                OutputPaths.videoDir.mkdirs();
            }
            // dd is the day of month and hh the 12-hour hour field.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
            SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("hh-mm-ss");
            String fileNameDate = ViewUtils.format(simpleDateFormat);
            String fileTime = ViewUtils.format(simpleTimeFormat);


            // Fixed prefix, day, then time: day 07 at 03:15:42 gives prefix-07-03-15-42.mp4.
            String outputVideoName = "MojooVideo" + "-" + fileNameDate + "-" + fileTime + ".mp4";
            File outputVideoPath = new File(OutputPaths.videoDir, outputVideoName);

            outputPath = outputVideoPath.toString();


            String videoPath = mainPath;
            // Input pattern for the frames; the %3d part is the printf-style frame number that
            // FFmpeg's image sequence input fills in.
            String rawPath = ViewUtils.join(videoPath, "raw", "_%3d.jpeg");

            // describes the media file at mainPath for the log below
            String mediaMessage;
            String infoPath = mainPath;
            if (infoPath == null) {
                mediaMessage = "\u6587\u4ef6\u540d\u4e3a\u7a7a\u6307\u9488, null";
            } else {
                File infoFile = new File(infoPath);
                StringBuilder messageBuilder;
                if (!infoFile.exists()) {
                    messageBuilder = ViewUtils.newBuilder("\u6587\u4ef6\u4e0d\u5b58\u5728,");
                } else if (infoFile.isDirectory()) {
                    messageBuilder = ViewUtils.newBuilder("\u60a8\u8bbe\u7f6e\u7684\u8def\u5f84\u662f\u4e00\u4e2a\u6587\u4ef6\u5939,");
                } else if (infoFile.length() == 0L) {
                    messageBuilder = new StringBuilder();
                    messageBuilder.append("\u6587\u4ef6\u5b58\u5728,\u4f46\u6587\u4ef6\u7684\u5927\u5c0f\u4e3a0\u5b57\u8282(\u53ef\u80fd\u60a8\u53ea\u521b\u5efa\u6587\u4ef6,\u4f46\u6ca1\u6709\u8fdb\u884c\u5404\u79cd\u8c03\u7528\u8bbe\u7f6e\u5bfc\u81f4\u7684.).");
                } else {
                    MediaInfo info = new MediaInfo(infoPath);
                    if (!info.fileSuffix.equals("pcm") && !info.fileSuffix.equals("yuv")) {
                        if (new File(infoPath).exists()) {
                            // A negative result from nativePrepare means failure; -13 gets its own
                            // message, and other codes re-check the file to choose a reason.
                            int prepareResult = info.nativePrepare(infoPath, false);
                            if (prepareResult >= 0) {
                                String[] suffixes = info.mediaSuffixes;
                                int count = suffixes.length;
                                for (int i = 0; i < count && !suffixes[i].equalsIgnoreCase(info.fileSuffix); i++) {
                                }
                            } else {
                                String error;
                                if (prepareResult == -13) {
                                    error = "MediaInfo\u6267\u884c\u5931\u8d25\uff0c\u53ef\u80fd\u60a8\u6ca1\u6709\u6253\u5f00\u8bfb\u5199\u6587\u4ef6\u6388\u6743\u5bfc\u81f4\u7684\uff0c\u6211\u4eec\u63d0\u4f9b\u4e86PermissionsManager\u7c7b\u6765\u68c0\u6d4b,\u53ef\u53c2\u8003\u4f7f\u7528";
                                } else {
                                    StringBuilder errorBuilder = ViewUtils.newBuilder("MediaInfo\u6267\u884c\u5931\u8d25\uff0c");
                                    File checkFile = new File(infoPath);
                                    String reason;
                                    String detail = infoPath;
                                    if (!checkFile.exists()) {
                                        reason = "\u6587\u4ef6\u4e0d\u5b58\u5728,";
                                    } else if (checkFile.isDirectory()) {
                                        reason = "\u60a8\u8bbe\u7f6e\u7684\u8def\u5f84\u662f\u4e00\u4e2a\u6587\u4ef6\u5939,";
                                    } else if (checkFile.length() != 0L) {
                                        if (!info.fileSuffix.equals("pcm") && !info.fileSuffix.equals("yuv")) {
                                            reason = "\u6587\u4ef6\u5b58\u5728, \u4f46MediaInfo.prepare\u83b7\u53d6\u5a92\u4f53\u4fe1\u606f\u5931\u8d25,\u8bf7\u67e5\u770b\u4e0b \u6587\u4ef6\u662f\u5426\u662f\u97f3\u9891\u6216\u89c6\u9891, \u6216\u8bb8\u6f14\u793a\u5de5\u7a0bAPP\u540d\u5b57\u4e0d\u662f\u6211\u4eecdemo\u4e2d\u7684\u540d\u5b57:";
                                        } else {
                                            detail = ViewUtils.newBuilder(ViewUtils.appendAndBuild(ViewUtils.newBuilder(ViewUtils.appendAndBuild(ViewUtils.newBuilder(ViewUtils.join("\u6587\u4ef6\u8def\u5f84:",
                                                    infoPath, "\n"), "\u6587\u4ef6\u540d:"), info.fileName, "\n"),
                                                    "\u6587\u4ef6\u540e\u7f00:"), info.fileSuffix, "\n"),
                                                    "\u6587\u4ef6\u5927\u5c0f(\u5b57\u8282):")
                                                    .append(checkFile.length()).append("\n").toString();
                                            reason = "\u6587\u4ef6\u5b58\u5728,\u4f46\u6587\u4ef6\u7684\u540e\u7f00\u53ef\u80fd\u8868\u793a\u662f\u88f8\u6570\u636e";
                                        }
                                    } else {
                                        reason = "\u6587\u4ef6\u5b58\u5728,\u4f46\u6587\u4ef6\u7684\u5927\u5c0f\u4e3a0\u5b57\u8282.";
                                    }
                                    errorBuilder.append(new StringBuilder().append(reason).append(detail).toString());
                                    error = errorBuilder.toString();
                                }
                                Log.e("LanSongSDK", error);
                            }
                        } else {
                            String error = ViewUtils.newBuilder("MediaInfo\u6267\u884c\u5931\u8d25,\u4f60\u8bbe\u7f6e\u7684\u6587\u4ef6\u4e0d\u5b58\u5728.\u60a8\u7684\u8bbe\u7f6e\u662f:",
                                    infoPath).toString();
                            Log.e("LanSongSDK", error);
                        }
                        messageBuilder = ViewUtils.newBuilder("\u6587\u4ef6\u5b58\u5728, \u4f46MediaInfo.prepare\u83b7\u53d6\u5a92\u4f53\u4fe1\u606f\u5931\u8d25,\u8bf7\u67e5\u770b\u4e0b \u6587\u4ef6\u662f\u5426\u662f\u97f3\u9891\u6216\u89c6\u9891, \u6216\u8bb8\u6f14\u793a\u5de5\u7a0bAPP\u540d\u5b57\u4e0d\u662f\u6211\u4eecdemo\u4e2d\u7684\u540d\u5b57:");
                    } else {
                        infoPath = ViewUtils.newBuilder(ViewUtils.appendAndBuild(ViewUtils.newBuilder(ViewUtils.appendAndBuild(ViewUtils.newBuilder(ViewUtils.join("\u6587\u4ef6\u8def\u5f84:", infoPath, "\n"),
                                "\u6587\u4ef6\u540d:"), info.fileName, "\n"), "\u6587\u4ef6\u540e\u7f00:"), info.fileSuffix,
                                "\n"), "\u6587\u4ef6\u5927\u5c0f(\u5b57\u8282):").append(infoFile.length())
                                .append("\n").toString();
                        messageBuilder = new StringBuilder();
                        messageBuilder.append("\u6587\u4ef6\u5b58\u5728,\u4f46\u6587\u4ef6\u7684\u540e\u7f00\u53ef\u80fd\u8868\u793a\u662f\u88f8\u6570\u636e,\u6211\u4eec\u7684SDK\u9700\u8981\u591a\u5a92\u4f53\u683c\u5f0f\u7684\u540e\u7f00\u662fmp4/mp3/wav/aac/m4a/mov/gif\u5e38\u89c1\u683c\u5f0f");
                    }
                }
                // The message is the chosen lead text followed by infoPath, or by the detail that
                // replaced it.
                mediaMessage = messageBuilder.append(infoPath).toString();
            }

            Log.i("LanSongSDK", "当前文件的音视频信息是:" + mediaMessage);


            Log.d(logTag, ViewUtils.newBuilder("VideoDUration==>> ").append(String.valueOf(duration)).toString());

            // The frames, read at the rate they were rendered at, are looped for -t seconds and encoded at CRF 25, a 4M bitrate and
            // yuv420p pixel format.
            String[] complexCommand = {"-framerate", String.valueOf(frameRate), "-loop", "1", "-i", rawPath, "-t", String.valueOf(duration), "-crf", "25", "-b", "4M",
                    "-pix_fmt", "yuv420p", outputPath};


            com.arthenica.mobileffmpeg.Config.b = new FfmpegLogCallback(this);


            FfmpegResultCallback ffmpegResultCallback = new FfmpegResultCallback(this);
            // FfmpegTask receives a result callback bound to this task; the outcome of the encode
            // arrives through that callback, not through this method's return value.
            FfmpegTask ffmpegTask = new FfmpegTask(ffmpegResultCallback);
            ffmpegTask.execute(complexCommand);

            // Returns right after the command is handed to FfmpegTask.
            return null;
        }
    }

}
