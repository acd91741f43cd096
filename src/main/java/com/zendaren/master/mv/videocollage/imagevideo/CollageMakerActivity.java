/*
 * Runs the collage editor screen. Once the container has been laid out, it splits the container
 * into frame cells taken from a JSON template. The user fills each cell with a photo or with a
 * trimmed and cropped video, sets one border width, colour and opacity for all frames, and can add
 * stickers and a music track. The collage is then saved either as a flat PNG or as an MP4 rendered
 * by FFmpeg. Frame state lives in the static lists of CollageStore. Its CollageData entries stay
 * index-aligned with this activity's thumbnail, button and layout lists, and each cell view
 * carries its index as a String tag. Other screens (pickers, trimmer, photo editor, sticker list,
 * audio) are started for results and dispatched by request code in onActivityResult.
 * RenderCollageTask writes image frames and stickers to files on the UI thread, then builds one
 * FFmpeg argument list per template position and hands it to runFfmpegCommand.
 */
package com.zendaren.master.mv.videocollage.imagevideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.arthenica.mobileffmpeg.Config;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_Image_SavedView;
import com.zendaren.master.mv.activity.Activity_Sticker_List;
import com.zendaren.master.mv.activity.Likely_Video_View_Share_Activity;
import com.zendaren.master.mv.activity.TextOnPhotoEditorVideoCollage;
import com.zendaren.master.mv.activity.Video_Collage_Image_Activity_Gallary;
import com.zendaren.master.mv.activity.Video_Image_Activity_Inside;
import com.zendaren.master.mv.model.AudioTrackData;
import com.zendaren.master.mv.model.BorderAttribute;
import com.zendaren.master.mv.model.CollageData;
import com.zendaren.master.mv.model.CollageFrameJson;
import com.zendaren.master.mv.model.FrameRCInfo;
import com.zendaren.master.mv.model.StickerData;
import com.zendaren.master.mv.model.StickerObj;
import com.zendaren.master.mv.utils.BorderFrameLayout;
import com.zendaren.master.mv.views.ClgSingleFingerView;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.AddMusicClickListener;
import app.core.AdManagerActivity;
import app.core.AdConfig;
import app.core.AudioTrackComparator;
import app.core.DismissDialogListener;
import app.core.ExitConfirmListener;
import app.core.BorderColorListener;
import app.core.ClickAnimator;
import app.core.CollageRenderer;
import app.core.CollageStore;
import app.core.ColorPickerDialog;
import app.core.FfmpegExecuteTask;
import app.core.EditorState;
import app.core.JsonMapper;
import app.core.JsonTypeToken;
import app.core.MultiTouchDetector;
import app.core.RenderExecuteCallback;
import app.core.RenderProgressCallback;
import app.core.ScanCompletedListener;
import app.core.BottomSheetDialog;
import app.core.StickerLoadRunnable;
import app.core.StringHelper;
import app.core.Vector2;
import app.core.VideoSize;

/**
 * Implements SeekBar.OnSeekBarChangeListener only for the music seek bar. The border-width and
 * opacity bars use their own inner listeners.
 */
public class CollageMakerActivity extends Activity implements SeekBar.OnSeekBarChangeListener {

    /**
     * These two fields are static, so they outlive any one activity instance. The clear-audio
     * click, finishRunnable, openResultRunnable and a cancelled audio pick reset them to false and
     * an empty path. While hasAudioTrack is true, every render adds audioPath as an extra FFmpeg
     * input and maps its audio instead of a frame's track.
     */
    public static boolean hasAudioTrack = false;
    public static String audioPath = "";
    /**
     * Index of the frame that the latest add, edit or clear click targeted, parsed from that
     * view's tag. The handlers for requests 10 and 11 (on a cancel) rely on it as is. The handlers
     * for 11 (on OK), 13, 14 and 15 first overwrite it from the returned frmpos extra.
     */
    public static int currentFrameIndex = 0;
    /**
     * One draw area per frame, in creation order, filled by createFrameView. RenderCollageTask
     * snapshots the photo frames by index. Because the field is static, onCreate replaces it with
     * a new list each time the activity is created.
     */
    public static ArrayList<FrameLayout> frameLayouts;
    /**
     * Display width in pixels. It is the side of the square render canvas and the unit in which
     * all CollageData sizes and points are measured.
     */
    public int screenWidth;
    /**
     * Container size minus the middle padding, set once in PreDrawFrameListener. Only the
     * on-screen cells are measured in these values, never the render geometry.
     */
    public int frameWidth, frameHeight;
    public AbsoluteLayout collageCanvas;
    public String currentMediaPath;
    public int lastSeekOffset;
    /**
     * Set by openImagePicker and openVideoPicker right after they start the picker. Both pickers
     * use request 10, so this flag is the only thing that tells onActivityResult whether the
     * returned path is a photo or a video.
     */
    public boolean imageModeFlag = true;
    /**
     * These two flags decide whether Done saves a PNG. An image pick sets lastPickedImage. A video
     * pick sets lastPickedVideo and clears lastPickedImage. An image pick right after a video
     * clears both.
     */
    public boolean lastPickedImage = false;
    public boolean lastPickedVideo = false;
    /**
     * Set by a photo-editor result (request 14) together with editedFrameIndex. The next edit of
     * that same frame reopens currentMediaPath and clears the flag.
     */
    public boolean photoEditPending = false;
    private int editedFrameIndex = -1;
    /**
     * Created fresh on each successful audio pick (request 12). It is set back to null by a
     * cancelled pick or by the clear-audio button. Play, seek and the progress loop use it.
     */
    public MediaPlayer audioPlayer = null;

    public BottomSheetDialog audioTrackDialog;
    public ListView audioTrackList;
    /**
     * Parsed from assets/collageframe.json in onCreate. PreDrawFrameListener reads imgInfo at
     * index templatePosition to build the grid.
     */
    public CollageFrameJson frameJson = null;
    public Context context;
    /**
     * Reassigned by every createFrameView call, so after layout they hold the last frame's edit
     * and clear buttons. The photo save in Done hides these along with the list entries.
     */
    public Button editFrameButton, clearFrameButton;
    public ImageView borderButton;
    public ImageView colorButton;
    public ImageView musicButton;
    public ImageView opacityButton, stickerButton;
    public Button doneButton;
    public ImageView backButton;
    public ProgressBar stickerProgressBar;

    public BottomSheetDialog mediaPickerDialog;
    public AudioTrackAdapter audioAdapter;
    public SeekBar borderWidthSeekBar, opacitySeekBar;
    public RoundedHorizontalProgressBar progressBar;
    public TextView progressText;
    public Dialog saveDialog;

    /**
     * Parallel lists indexed by frame number, in the order createFrameView built them. Every
     * handler reads them with currentFrameIndex, so they must stay aligned with
     * CollageStore.frames.
     */
    public ArrayList<ImageView> frameThumbs, addButtons;
    public ArrayList<Button> editButtons, clearButtons;
    public FrameLayout collageContainer;

    // Audio controls
    public SeekBar audioSeekBar;
    public ImageView playAudioButton;
    public ImageView clearAudioButton;
    public TextView audioStartText, audioEndText, audioNameText;
    public RelativeLayout musicPanel;
    /**
     * Gets one entry for each video frame that passes its first trim (request 11), carrying the
     * frame index. The clear handler removes a frame's entry by comparing mapPosition with the
     * index. When no music is set, the selected entry's audio is mapped into the render.
     */
    public ArrayList<AudioTrackData> audioTracks;
    /**
     * Created when the activity object is constructed, on the main thread, so its posts run there.
     * It schedules audioProgressRunnable and the delayed finishRunnable.
     */
    public Handler handler = new Handler();
    /**
     * Target file of the sticker download. DownloadShareImageTask.onPostExecute passes it to a
     * media scan before posting StickerLoadRunnable.
     */
    public File tempShareFile;
    /**
     * Milliseconds at which the user released the music seek bar. The add, edit and clear handlers
     * seek the player back to it. Every render starts the music input at audioSeekPosition / 1000
     * whole seconds, so 45300 becomes 45.
     */
    public int audioSeekPosition = 0;

    public View.OnClickListener addMediaClickListener = new AddMediaClickListener();
    public View.OnClickListener backClickListener = new BackClickListener();
    /**
     * Shows the border-width bar, seeded from the first border frame's stroke width.
     * BorderWidthChangeListener then applies every change to all border frames.
     */
    public View.OnClickListener borderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each of the five tool handlers first restores all tool icons to normal and hides the
            // three adjust panels. Only the tapped tool ends up highlighted, and at most its own
            // panel is shown.
            resetToolIcons(CollageMakerActivity.this);
            hideAdjustPanels(CollageMakerActivity.this);
            // Music pauses while a tool is used. Removing the callback stops the 500 ms progress
            // loop, and the icon switches back to play.
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pause();
                handler.removeCallbacks(audioProgressRunnable);
                playAudioButton.setBackgroundResource(R.drawable.college_play);
            }
            borderButton.setImageResource(R.drawable.college_frame_border_presed);
            borderWidthSeekBar.setProgress(CollageStore.borderFrames.get(0).getStrokeWidth());
            borderWidthSeekBar.setVisibility(View.VISIBLE);
        }
    };
    public View.OnClickListener clearFrameClickListener = new ClearFrameClickListener();

    /**
     * Opens a colour picker that starts at blue. BorderColorListener receives the chosen colour
     * for the border frames.
     */
    public View.OnClickListener colorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            resetToolIcons(CollageMakerActivity.this);
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pause();
                handler.removeCallbacks(audioProgressRunnable);
                playAudioButton.setBackgroundResource(R.drawable.college_play);
            }
            hideAdjustPanels(CollageMakerActivity.this);
            colorButton.setImageResource(R.drawable.college_color_presed);

            // The picker is built with the activity context field assigned in onCreate, so this
            // handler only works after onCreate has run.
            new ColorPickerDialog(context, Color.BLUE, new BorderColorListener(CollageMakerActivity.this)).dialog.show();
        }
    };
    /**
     * Starting point of saving. It refuses to continue unless every frame has a path. It then
     * either draws the on-screen container into a PNG or starts RenderCollageTask for the video
     * render.
     */
    public View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Pause audio player
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pause();
                handler.removeCallbacks(audioProgressRunnable);
            }

            // Count how many frames are filled
            int totalFrames = CollageStore.frames.size();
            int filledFrames = 0;
            int imageFrames = 0;

            // getVideoUrl holds the path for both kinds of media. filledFrames therefore counts
            // frames holding anything, and imageFrames counts those flagged as photos.
            for (int i = 0; i < totalFrames; i++) {
                if (CollageStore.frames.get(i).getVideoUrl() != null) {
                    filledFrames++;
                }
                if (CollageStore.frames.get(i).getIsImage()) {
                    imageFrames++;
                }
            }

            if (filledFrames < totalFrames) {
                Toast.makeText(getApplicationContext(), "Please add Video or Image...", Toast.LENGTH_LONG).show();
                return;
            }

            // Photo mode requires all frames to be photos and the pick flags to show an image as
            // the most recent pick. Any other filled collage goes to RenderCollageTask. That task
            // still saves an all-photo collage as a picture, through its result 1.
            if (lastPickedImage && !lastPickedVideo && imageFrames == totalFrames) {
                // Save photo mode
                editFrameButton.setVisibility(View.GONE);
                clearFrameButton.setVisibility(View.GONE);
                editButtons.get(0).setVisibility(View.GONE);
                clearButtons.get(0).setVisibility(View.GONE);
                // All edit and clear buttons are hidden before the container is drawn below, so
                // they do not appear in the saved image.
                for (int i = 0; i < editButtons.size(); i++) {
                    editButtons.get(i).setVisibility(View.GONE);
                    clearButtons.get(i).setVisibility(View.GONE);
                }

                // The bitmap matches the container minus the same padding used when the cells were
                // laid out. For example, a 1080×1200 container with 48 px of padding gives a
                // 1032×1152 bitmap.
                int adjust = dpToPx((int) getResources().getDimension(R.dimen.collage_middle_padding), getApplicationContext());
                int width = collageContainer.getWidth() - adjust;
                int height = collageContainer.getHeight() - adjust;

                File photoDir = new File(Environment.getExternalStorageDirectory().toString() + "/MagicallyMaster/PhotoEditor");
                if (!photoDir.exists()) {
                    photoDir.mkdir();
                }

                String timestamp = StringHelper.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss"));

                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // layout is called with the container's current bounds, then draw renders its
                // whole view tree onto the bitmap's canvas.
                collageContainer.layout(collageContainer.getLeft(), collageContainer.getTop(), collageContainer.getRight(), collageContainer.getBottom());
                collageContainer.draw(canvas);

                // Any exception while writing is ignored, so the media scan and the ad flow below
                // run even when no file was written.
                try {
                    File imageFile = new File(photoDir, "image" + timestamp + ".png");
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
                    // The drawn bitmap is also kept on the EditorState singleton, next to the file
                    // written to disk.
                    EditorState.getInstance().editedBitmap = bitmap;
                    outputPath = imageFile.getAbsolutePath();
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                }

                // Scan saved file
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outputPath))));

                // The saved-image screen opens, and this activity finishes, only inside the
                // interstitial's completion callback. The ad countdown timer is restarted first.
                AdManagerActivity.getInstance().showInterstitial(CollageMakerActivity.this, new AdManagerActivity.AdCallback() {
                    @Override
                    public void onComplete() {
                        AdConfig.countDownTimer.start();
                        startActivity(new Intent(CollageMakerActivity.this, Activity_Image_SavedView.class));
                        finish();
                    }
                });

            } else {
                // Render video mode
                new RenderCollageTask().execute();
            }
        }
    };

    public View.OnClickListener editFrameClickListener = new EditFrameClickListener();
    /**
     * Shows the opacity bar, seeded with the first border frame's alpha. OpacityChangeListener
     * writes each change to every border frame.
     */
    public View.OnClickListener opacityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            resetToolIcons(CollageMakerActivity.this);
            hideAdjustPanels(CollageMakerActivity.this);
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pause();
                handler.removeCallbacks(audioProgressRunnable);
                playAudioButton.setBackgroundResource(R.drawable.college_play);
            }
            opacityButton.setImageResource(R.drawable.college_opacity_presed);
            opacitySeekBar.setProgress(CollageStore.borderFrames.get(0).getColorAlpha());
            opacitySeekBar.setVisibility(View.VISIBLE);
        }
    };
    public View.OnClickListener playClickListener = new PlayPauseClickListener();
    /**
     * Opens the sticker list for request 99. An OK reply carries a stickerurl extra, which
     * onActivityResult passes to DownloadShareImageTask.
     */
    public View.OnClickListener stickerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            resetToolIcons(CollageMakerActivity.this);
            hideAdjustPanels(CollageMakerActivity.this);
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pause();
                handler.removeCallbacks(audioProgressRunnable);
                playAudioButton.setBackgroundResource(R.drawable.college_play);
            }
            stickerButton.setImageResource(R.drawable.college_sticker_presed);
            Intent intent = new Intent(CollageMakerActivity.this,
                    Activity_Sticker_List.class);
            startActivityForResult(intent, 99);
        }
    };
    /**
     * Music can be added only once every frame is filled and at least one frame is a video. An
     * all-photo collage gets a toast instead.
     */
    public View.OnClickListener musicClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Pause any playing audio
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pause();
                handler.removeCallbacks(audioProgressRunnable);
                playAudioButton.setBackgroundResource(R.drawable.college_play);
            }

            // Reset icons and hide panels
            resetToolIcons(CollageMakerActivity.this);
            hideAdjustPanels(CollageMakerActivity.this);

            // Count filled and image-based frames
            int totalFrames = CollageStore.frames.size();
            int filledFrames = 0;
            int imageFrameCount = 0;

            for (int i = 0; i < totalFrames; i++) {
                if (CollageStore.frames.get(i).getVideoUrl() != null) {
                    filledFrames++;
                }
                if (CollageStore.frames.get(i).getIsImage()) {
                    imageFrameCount++;
                }
            }

            // Handle validation before showing music
            if (filledFrames < totalFrames) {
                Toast.makeText(context, "Please Fill Videos or Images...", Toast.LENGTH_LONG).show();
            } else if (imageFrameCount == totalFrames) {
                Toast.makeText(context, "Music Allowed to Video Collage Only...", Toast.LENGTH_LONG).show();
            } else {
                // Proceed to music UI
                musicButton.setImageResource(R.drawable.college_music_presed);

                if (audioPlayer != null && audioPlayer.isPlaying()) {
                    audioPlayer.pause();
                }

                // If music was already chosen, its control panel is shown again. Otherwise a
                // bottom sheet lists the per-video tracks alongside an add-music button.
                if (hasAudioTrack) {
                    musicPanel.setVisibility(View.VISIBLE);
                } else {
                    // Create audio track selection dialog
                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_video_music_select, null);
                    audioTrackDialog = new BottomSheetDialog(CollageMakerActivity.this, R.style.MyBottomSheetDialogTheme);
                    audioTrackDialog.setContentView(dialogView);

                    audioTrackList = (ListView) audioTrackDialog.findViewById(R.id.lvAudioTrack);
                    audioTrackList.setDivider(null);

                    // Sort tracks
                    Collections.sort(audioTracks, new AudioTrackComparator(CollageMakerActivity.this));

                    // A new dialog and adapter are built on every open. Selection state lives in
                    // the AudioTrackData objects themselves, so it carries over between opens.
                    audioAdapter = new AudioTrackAdapter(context);
                    audioTrackList.setAdapter(audioAdapter);

                    Button btnAddMusic = (Button) audioTrackDialog.findViewById(R.id.btn_addmusic);
                    btnAddMusic.setOnClickListener(new AddMusicClickListener(CollageMakerActivity.this));

                    audioTrackDialog.show();
                }
            }
        }
    };
    /**
     * Stops and drops the player and resets the static music state. The next render then falls
     * back to a frame's own audio track, if one is selected.
     */
    public View.OnClickListener clearAudioClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pause();
                handler.removeCallbacks(audioProgressRunnable);
            }
            audioPlayer = null;
            audioPath = "";
            hasAudioTrack = false;
            musicPanel.setVisibility(View.GONE);
        }
    };
    /**
     * Layout index from the launching intent's position extra, defaulting to 0. It picks the JSON
     * frame entry for the grid and the switch case in buildAndRunCommand. Only positions 1 to 11
     * have a video command there.
     */
    public int templatePosition = 0;
    /**
     * Clears the temp images and the static music state, then opens the share screen with
     * outputPath in the saved_file_path extra.
     */
    public Runnable openResultRunnable = new Runnable() {
        @Override
        public void run() {
            clearTempImages(CollageMakerActivity.this);
            hasAudioTrack = false;
            audioPath = "";
            finish();

            Intent intent = new Intent(CollageMakerActivity.this, Likely_Video_View_Share_Activity.class);
            intent.putExtra("saved_file_path", "" + outputPath);
            startActivity(intent);
            finish();
        }
    };
    /**
     * Does the same cleanup as openResultRunnable without opening another screen.
     * FinishCollageTask posts it one second after starting the saved-image screen.
     */
    public Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            clearTempImages(CollageMakerActivity.this);
            hasAudioTrack = false;
            audioPath = "";
            finish();
        }
    };
    // Audio progress updates
    public Runnable audioProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (audioPlayer == null || !audioPlayer.isPlaying()) {
                audioSeekBar.setProgress(audioPlayer.getDuration());
                try {
                    String formattedDuration = formatDuration(audioPlayer.getDuration());
                    audioStartText.setText("" + formattedDuration);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                handler.removeCallbacks(audioProgressRunnable);
            } else {
                int currentPosition = audioPlayer.getCurrentPosition();
                audioSeekBar.setProgress(currentPosition);
                try {
                    String formattedDuration = formatDuration(currentPosition);
                    audioStartText.setText("" + formattedDuration);
                } catch (ParseException e2) {
                    e2.printStackTrace();
                }
                // A position equal to the duration resets the bar and label to 00:00 and ends the
                // loop without reposting.
                if (currentPosition == audioPlayer.getDuration()) {
                    audioSeekBar.setProgress(0);
                    audioStartText.setText("00:00");
                    handler.removeCallbacks(audioProgressRunnable);
                    return;
                }
                handler.postDelayed(audioProgressRunnable, 500);
            }
        }
    };
    public int audioSeekRestore = 0;
    /**
     * Filled by RenderCollageTask with the PNG path and position of each exported sticker. Every
     * command case adds one input and one overlay step per entry, in list order.
     */
    public ArrayList<StickerObj> stickers = new ArrayList<StickerObj>();
    /**
     * Destination of the latest save. Photo mode sets it to the PNG path, and RenderCollageTask
     * sets it to a COLLAGE_<millis>.mp4 path in the app folder.
     */
    public String outputPath = "";

    /**
     * Called from RenderCollageTask.doInBackground with the argument array and shortestTime. It
     * assigns a RenderProgressCallback built from that duration to Config.b, then starts
     * FfmpegExecuteTask on the arguments with a RenderExecuteCallback for this activity.
     */
    public static void runFfmpegCommand(CollageMakerActivity collageMakerActivity, String[] strArr, int i) {
        Config.b = new RenderProgressCallback(collageMakerActivity, i);
        new FfmpegExecuteTask(new RenderExecuteCallback(collageMakerActivity)).execute(strArr);
    }

    /**
     * Puts all five tool icons back to their normal drawables. The tapped tool's handler then sets
     * its own pressed drawable.
     */
    public static void resetToolIcons(CollageMakerActivity collageMakerActivity) {
        collageMakerActivity.borderButton.setImageResource(R.drawable.college_frame_border_normal);
        collageMakerActivity.opacityButton.setImageResource(R.drawable.college_opacity_normal);
        collageMakerActivity.musicButton.setImageResource(R.drawable.college_music_normal);
        collageMakerActivity.colorButton.setImageResource(R.drawable.college_color_normal);
        collageMakerActivity.stickerButton.setImageResource(R.drawable.college_sticker_normal);
    }

    /**
     * Hides the opacity bar, the music panel and the border-width bar together.
     */
    public static void hideAdjustPanels(CollageMakerActivity collageMakerActivity) {
        collageMakerActivity.opacitySeekBar.setVisibility(View.GONE);
        collageMakerActivity.musicPanel.setVisibility(View.GONE);
        collageMakerActivity.borderWidthSeekBar.setVisibility(View.GONE);
    }

    /**
     * Clear all cached frame images from the temp directory
     */
    public static void clearTempImages(CollageMakerActivity context) {
        // Only the entries directly inside TMPIMG are deleted, the .nomedia marker created in
        // onCreate among them. The folder itself stays in place.
        File tempDir = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/" + context.getResources().getString(R.string.app_folder_name) + "/TMPIMG");
        if (tempDir.exists()) {
            for (File tempFile : tempDir.listFiles()) {
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            }
        }
    }

    /**
     * Show a confirmation dialog when back is pressed
     */
    @Override
    public void onBackPressed() {
        // The sheet's No button is wired to DismissDialogListener and its Yes button to
        // ExitConfirmListener. Both get a ClickAnimator with scale arguments 1 and 8.0.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_back, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        dialog.setContentView(dialogView);

        Button yesButton = (Button) dialog.findViewById(R.id.yes);
        ClickAnimator noAnimator = ClickAnimator.attach((Button) dialog.findViewById(R.id.no));
        noAnimator.setScale(1, 8.0f);
        noAnimator.setOnClickListener(new DismissDialogListener(this, dialog));

        ClickAnimator yesAnimator = ClickAnimator.attach(yesButton);
        yesAnimator.setScale(1, 8.0f);
        yesAnimator.setOnClickListener(new ExitConfirmListener(this));

        dialog.show();
    }

    /**
     * Initialize activity and setup UI components
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad status fields are compared with this Integer using equals, so banner and native
        // ads show only when those fields hold the Integer value 1.
        Integer enabled = 1;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Get selected template position
        templatePosition = getIntent().getIntExtra("position", 0);
        ArrayList<BorderAttribute> borders = CollageStore.borders;
        setContentView(R.layout.collage_lay_collagemaker);

        if (AdConfig.bannerAdStatus.equals(enabled)) {
            RelativeLayout adText = (RelativeLayout) findViewById(R.id.adtext);
            LinearLayout nativeAdFacebook = (LinearLayout) findViewById(R.id.banner_container);
            nativeAdFacebook.addView(AdManagerActivity.getInstance().createBannerAd(this, adText));
        } else {
            ((RelativeLayout) findViewById(R.id.ll_ad_bootom)).setVisibility(View.GONE);
        }

        // Setup sticker progress bar
        stickerProgressBar = (ProgressBar) findViewById(R.id.pg_stiker);

        // Clear any leftover frame data
        if (CollageStore.frames.size() > 0) {
            CollageStore.frames.clear();
        }
        // CollageStore is static, so frames, sticker views, borders and border frames from an
        // earlier session would otherwise still be there. Each of them is emptied during creation
        // or layout.
        CollageStore.stickerViews.clear();

        // Context reference
        context = this;

        try {
            getAssets().list("stickers");
        } catch (IOException e) {
        }

        // Setup save dialog
        saveDialog = new Dialog(this, R.style.DialogTheme);
        saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        saveDialog.setContentView(R.layout.dialog_save_story);

        if (AdConfig.nativeAdStatus.equals(enabled)) {
            RelativeLayout adGone = (RelativeLayout) saveDialog.findViewById(R.id.adgone);
            RelativeLayout textAd = (RelativeLayout) saveDialog.findViewById(R.id.adtext_native);
            FrameLayout fbAdContainer = (FrameLayout) saveDialog.findViewById(R.id.fb_native);
            AdManagerActivity.getInstance().loadNativeAd(this, fbAdContainer, textAd, adGone);
        } else {
            RelativeLayout adGone = (RelativeLayout) saveDialog.findViewById(R.id.adgone);
            adGone.setVisibility(View.GONE);
        }

        // The save dialog cannot be cancelled by the user, so it stays up until code dismisses it
        // after a render or save.
        saveDialog.setCancelable(false);

        // Initialize progress monitor
        progressText = (TextView) saveDialog.findViewById(R.id.progressText);
        final TextView progressLabel = (TextView) saveDialog.findViewById(R.id.process);
        progressText.setText("0%");

        // The progress text and bar start at 0% each time the activity is created. The dialog is
        // reused for every render.
        progressBar = (RoundedHorizontalProgressBar) saveDialog.findViewById(R.id.circleView);
        progressBar.setProgress(0);

        RelativeLayout adLayout = (RelativeLayout) saveDialog.findViewById(R.id.ll_ad);
        collageContainer = (FrameLayout) findViewById(R.id.llContainer);

        // Done button
        doneButton = (Button) findViewById(R.id.btnDone);
        // Done, clear-audio and the tool buttons are wired through ClickAnimator. Back and play
        // use plain click listeners.
        ClickAnimator.attach(doneButton).setOnClickListener(doneClickListener);
        backButton = (ImageView) findViewById(R.id.btnBack);
        backButton.setOnClickListener(backClickListener);

        TextView screenTitle = (TextView) findViewById(R.id.textViewTitle);
        musicPanel = (RelativeLayout) findViewById(R.id.rlSelctedMusic);

        // Audio player controls
        audioSeekBar = (SeekBar) findViewById(R.id.sbAudio);
        // This activity handles the music bar's touch start and stop itself. Its onProgressChanged
        // is empty, so position changes apply only on release.
        audioSeekBar.setOnSeekBarChangeListener(this);
        audioStartText = (TextView) findViewById(R.id.tvStartAudio);
        audioEndText = (TextView) findViewById(R.id.tvEndAudio);
        audioNameText = (TextView) findViewById(R.id.tvAudioName);

        playAudioButton = (ImageView) findViewById(R.id.btnPlayAudio);
        playAudioButton.setOnClickListener(playClickListener);

        clearAudioButton = (ImageView) findViewById(R.id.btnClearAudio);
        ClickAnimator.attach(clearAudioButton).setOnClickListener(clearAudioClickListener);

        // Tool button animations
        stickerButton = (ImageView) findViewById(R.id.btnSticker);
        ClickAnimator.attach(stickerButton).setOnClickListener(stickerClickListener);
        borderButton = (ImageView) findViewById(R.id.btnBorder);
        ClickAnimator.attach(borderButton).setOnClickListener(borderClickListener);
        opacityButton = (ImageView) findViewById(R.id.btnOpacity);
        ClickAnimator.attach(opacityButton).setOnClickListener(opacityClickListener);
        colorButton = (ImageView) findViewById(R.id.btnColor);
        ClickAnimator.attach(colorButton).setOnClickListener(colorClickListener);
        musicButton = (ImageView) findViewById(R.id.btnMusic);
        ClickAnimator.attach(musicButton).setOnClickListener(musicClickListener);

        // Border and opacity adjusters
        borderWidthSeekBar = (SeekBar) findViewById(R.id.seekBorderWidth);
        borderWidthSeekBar.setOnSeekBarChangeListener(new BorderWidthChangeListener());

        opacitySeekBar = (SeekBar) findViewById(R.id.seekOpacity);
        opacitySeekBar.setOnSeekBarChangeListener(new OpacityChangeListener());

        // Create app directories
        File appFolder = new File(Environment.getExternalStorageDirectory().getAbsoluteFile()
                + "/" + getResources().getString(R.string.app_folder_name));
        // mkdir creates a single directory level, so the app folder must exist before TMPIMG can
        // be created inside it.
        if (!appFolder.exists()) {
            appFolder.mkdir();
        }

        File tempFolder = new File(Environment.getExternalStorageDirectory().getAbsoluteFile()
                + "/" + getResources().getString(R.string.app_folder_name) + "/TMPIMG");
        if (!tempFolder.exists()) {
            tempFolder.mkdir();
        }

        // The .nomedia file inside TMPIMG keeps the temporary frame and sticker images out of
        // media-scanner listings.
        try {
            File noMediaFlag = new File(Environment.getExternalStorageDirectory().getAbsoluteFile()
                    + "/" + getResources().getString(R.string.app_folder_name) + "/TMPIMG/.nomedia");
            if (!noMediaFlag.exists()) {
                noMediaFlag.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Get screen size
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Load frame layout JSON
        JsonMapper gson = new JsonMapper();
        String jsonData = null;
        try {
            InputStream is = getAssets().open("collageframe.json");
            // The whole asset is read with one read call into a buffer sized by available(). If an
            // IOException occurs, jsonData stays null when it reaches fromJson.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            jsonData = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // FrameJsonTypeToken carries the generic type for CollageFrameJson through its type field.
        frameJson = (CollageFrameJson) gson.fromJson(jsonData,
                new FrameJsonTypeToken().type);

        // Initialize variables
        screenWidth = metrics.widthPixels;
        frameThumbs = new ArrayList<>();
        frameLayouts = new ArrayList<>();
        addButtons = new ArrayList<>();
        editButtons = new ArrayList<>();
        clearButtons = new ArrayList<>();
        audioTracks = new ArrayList<>();

        // Clear previous border data
        if (CollageStore.borders.size() > 0) {
            CollageStore.borders.clear();
        }

        // Wait for layout to finish
        collageContainer.getViewTreeObserver().addOnPreDrawListener(new PreDrawFrameListener());
    }

    /**
     * Returns f unchanged. buildAndRunCommand passes it shortestTime and ignores the result.
     */
    public static float asFloat(CollageMakerActivity collageMakerActivity, float f) {
        return f;
    }

    /**
     * Scales dp by densityDpi / 160 and truncates toward zero. At 480 dpi, 16 dp gives 480 / 160 ×
     * 16 = 48 px.
     */
    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().densityDpi;
        return (int) (density / 160f * dp);
    }

    @SuppressLint({"DefaultLocale", "NewApi"})
    public static String formatDuration(long j) {
        return String.format("%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(j)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j)))});
    }

    public Bitmap getVideoThumbnail(String str) {
        // This finds the newest MediaStore video whose path contains the given string; a video
        // MediaStore does not list gets a thumbnail made from the file itself.
        Cursor managedQuery = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "_data  like ?", new String[]{"%" + str + "%"}, " _id DESC");
        int count = managedQuery == null ? 0 : managedQuery.getCount();
        Log.e("", "count" + count);
        if (count <= 0) {
            return ThumbnailUtils.createVideoThumbnail(str, 1);
        }
        // Rows are sorted by _id in descending order, so moveToFirst lands on the highest _id
        // among the matching paths.
        managedQuery.moveToFirst();
        return MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), Long.valueOf(managedQuery.getLong(managedQuery.getColumnIndexOrThrow("_id"))).longValue(), 1, null);
    }

    /**
     * Inflates one cell and registers its parts under frame number index: the border frame in
     * CollageStore.borderFrames, the draw area in frameLayouts, and the thumb plus three buttons
     * in the parallel lists. Calls must come in frame order, because list position is the index
     * every handler uses.
     */
    public final View createFrameView(LinearLayout parentLayout, int index) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View frameView = inflater.inflate(R.layout.collage_frame_container_layout, parentLayout, false);

        BorderFrameLayout borderFrame = (BorderFrameLayout) frameView.findViewById(R.id.flBorder);
        // Every tag is the index as a String. The click handlers turn it back into a number with
        // Integer.parseInt.
        borderFrame.setTag("" + index);
        // New frames start with stroke width 5. The border and opacity bars later change all
        // border frames at once.
        borderFrame.setStrokeWidth(5);
        CollageStore.borderFrames.add(borderFrame);

        frameLayouts.add((FrameLayout) frameView.findViewById(R.id.flImageDraw));

        ImageView addIcon = (ImageView) frameView.findViewById(R.id.btnAdd);
        editFrameButton = (Button) frameView.findViewById(R.id.btnEdit);
        clearFrameButton = (Button) frameView.findViewById(R.id.btnClear);
        ImageView thumbnail = (ImageView) frameView.findViewById(R.id.ivThumbImage);

        thumbnail.setTag("" + index);
        addIcon.setTag("" + index);
        editFrameButton.setTag("" + index);
        clearFrameButton.setTag("" + index);

        frameThumbs.add(thumbnail);
        addButtons.add(addIcon);
        editButtons.add(editFrameButton);
        clearButtons.add(clearFrameButton);

        addIcon.setOnClickListener(addMediaClickListener);
        editFrameButton.setOnClickListener(editFrameClickListener);
        clearFrameButton.setOnClickListener(clearFrameClickListener);

        return frameView;
    }

    /**
     * Starts the image picker for request 10 and then sets image mode. The result can only arrive
     * after this method returns, so the flag is in place by the time onActivityResult reads it.
     */
    public final void openImagePicker() {
        Intent picker = new Intent(CollageMakerActivity.this,
                Video_Image_Activity_Inside.class);
        startActivityForResult(new Intent(picker), 10);
        imageModeFlag = true;
    }

    /**
     * Boxes imageModeFlag. The if in onActivityResult auto-unboxes it.
     */
    public Boolean isImageMode() {
        return imageModeFlag ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Uses the same request code as the image picker. Only imageModeFlag being false marks the
     * result as a video.
     */
    public final void openVideoPicker() {
        Intent picker = new Intent(CollageMakerActivity.this,
                Video_Collage_Image_Activity_Gallary.class);
        startActivityForResult(new Intent(picker), 10);
        imageModeFlag = false;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onActivityResult(int reqCode, int resultCode, Intent arg2) {
        super.onActivityResult(reqCode, resultCode, arg2);
        // The sticker screen's URL is fetched in the background, and the sticker spinner shows
        // while it downloads.
        if (reqCode == 99 && resultCode == -1) {
            new DownloadShareImageTask().execute(new String[]{arg2.getStringExtra("stickerurl")});
        } else if (reqCode == 10) {
            // Media picker result
            if (resultCode == 100) {
                Uri mediaUri = Uri.parse(arg2.getExtras().get("uri_new").toString());
                String mediaPath = arg2.getExtras().get("uri_new").toString();
                arg2.getIntExtra("position", 0);
                currentMediaPath = mediaPath;

                if (isImageMode()) {
                    lastPickedImage = true;
                    // Picking an image after a video clears both flags. Done then saves a photo
                    // only while every pick since the last video was an image and no frame holds
                    // a video.
                    if (lastPickedVideo) {
                        lastPickedVideo = false;
                        lastPickedImage = false;
                    }
                    // The new CollageData copies only the cell's size and position from the old
                    // entry. Crop values, start time and duration left from an earlier video in
                    // this frame are dropped.
                    try {
                        CollageData imageData = new CollageData();
                        imageData.setWidth(CollageStore.frames.get(currentFrameIndex).getWidth());
                        imageData.setHeight(CollageStore.frames.get(currentFrameIndex).getHeight());
                        imageData.setXPoint(CollageStore.frames.get(currentFrameIndex).getXPoint());
                        imageData.setYPoint(CollageStore.frames.get(currentFrameIndex).getYPoint());
                        imageData.setVideoUrl(mediaPath);
                        imageData.setIsImage(Boolean.TRUE);
                        CollageStore.frames.remove(currentFrameIndex);
                        CollageStore.frames.add(currentFrameIndex, imageData);
                        frameThumbs.get(currentFrameIndex).setImageURI(mediaUri);
                        // Only photo thumbs get a FrameTouchListener, which lets the user drag,
                        // pinch and rotate the image. RenderCollageTask later snapshots the
                        // frame's draw area as it is shown.
                        frameThumbs.get(currentFrameIndex).setOnTouchListener(new FrameTouchListener());
                        addButtons.get(currentFrameIndex).setVisibility(View.GONE);
                        editButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
                        clearButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
                    } catch (ArrayIndexOutOfBoundsException ex) {
                        addButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
                        editButtons.get(currentFrameIndex).setVisibility(View.GONE);
                        clearButtons.get(currentFrameIndex).setVisibility(View.GONE);
                    }
                } else {
                    Log.i("Media type", "" + isImageMode());
                    // A video pick clears lastPickedImage. Done keeps rendering video until two
                    // image picks have followed it: the first clears both flags and the second
                    // sets lastPickedImage again.
                    lastPickedImage = false;
                    lastPickedVideo = true;
                    CollageData videoData = new CollageData();
                    videoData.setWidth(CollageStore.frames.get(currentFrameIndex).getWidth());
                    videoData.setHeight(CollageStore.frames.get(currentFrameIndex).getHeight());
                    videoData.setXPoint(CollageStore.frames.get(currentFrameIndex).getXPoint());
                    videoData.setYPoint(CollageStore.frames.get(currentFrameIndex).getYPoint());
                    videoData.setIsImage(Boolean.FALSE);
                    videoData.setVideoUrl(mediaPath);
                    CollageStore.frames.remove(currentFrameIndex);
                    CollageStore.frames.add(currentFrameIndex, videoData);
                    // This thumbnail is decoded straight from the file. The trim result (request
                    // 11) replaces it with a cropped version.
                    frameThumbs.get(currentFrameIndex).setImageBitmap(ThumbnailUtils.createVideoThumbnail(mediaPath, 1));
                    addButtons.get(currentFrameIndex).setVisibility(View.GONE);
                    editButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
                    clearButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
                    // Cell sizes are integer-divided into screenWidth, with ratio_x taken from the
                    // height and ratio_y from the width. A 1080-wide screen with a 1080×540 cell
                    // gives ratio_x 1080 / 540 = 2 and ratio_y 1080 / 1080 = 1.
                    int w = screenWidth / CollageStore.frames.get(currentFrameIndex).getHeight();
                    int h = screenWidth / CollageStore.frames.get(currentFrameIndex).getWidth();
                    Intent videoTrim = new Intent(this, VideoCropAndCutActivity.class);
                    videoTrim.putExtra("videopath", "" + mediaPath);
                    videoTrim.putExtra("frmpos", currentFrameIndex);
                    videoTrim.putExtra("ratio_x", w);
                    videoTrim.putExtra("ratio_y", h);
                    // The trimmer replies to request 11 with the frame index in frmpos. Until that
                    // reply arrives, the frame has a path but no AudioTrackData entry.
                    startActivityForResult(videoTrim, 11);
                }
            } else {
                // Nothing picked: reset the frame
                addButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
                editButtons.get(currentFrameIndex).setVisibility(View.GONE);
                clearButtons.get(currentFrameIndex).setVisibility(View.GONE);
                // A null path makes Done and the music button treat the frame as empty again. The
                // isImage flag keeps whatever value it had.
                CollageStore.frames.get(currentFrameIndex).setVideoUrl(null);
                frameThumbs.get(currentFrameIndex).setImageBitmap(null);
                frameThumbs.get(currentFrameIndex).setBackgroundColor(Color.parseColor("#e8d9c8"));
            }
        } else if (reqCode == 11) {
            // Video trimmer result
            if (resultCode == RESULT_OK) {
                // frmpos from the trimmer replaces currentFrameIndex, so the result lands on the
                // frame that started the trim.
                currentFrameIndex = arg2.getIntExtra("frmpos", 0);
                currentMediaPath = CollageStore.frames.get(currentFrameIndex).getVideoUrl();
                if (CollageStore.frames.get(currentFrameIndex).getIsImage()) {
                    frameThumbs.get(currentFrameIndex).setImageURI(Uri.parse("file://" + currentMediaPath));
                } else {
                    // A track entry is created only on this first trim result, for the frame's
                    // index and unselected. Clearing the frame removes it again.
                    audioTracks.add(new AudioTrackData(currentFrameIndex, false));
                    Bitmap vThumb = getVideoThumbnail(currentMediaPath);
                    CollageData vData = CollageStore.frames.get(currentFrameIndex);
                    MediaMetadataRetriever metaInfo = new MediaMetadataRetriever();
                    metaInfo.setDataSource(currentMediaPath);

                    // Video frame size
                    VideoSize.width = Integer.valueOf(metaInfo.extractMetadata(18));
                    VideoSize.height = Integer.valueOf(metaInfo.extractMetadata(19));
                    try {
                        metaInfo.release();
                    } catch (IOException e) {
                    }
                    Bitmap scaled = Bitmap.createScaledBitmap(vThumb, VideoSize.width, VideoSize.height, false);
                    try {
                        // If the crop rectangle does not fit inside the stretched thumbnail,
                        // createBitmap throws. The crop is then reset to the whole video at 0,0,
                        // so a 720×1280 video gets a 720×1280 crop at (0,0).
                        frameThumbs.get(currentFrameIndex).setImageBitmap(Bitmap.createBitmap(scaled, vData.getCrop_X(), vData.getCrop_Y(), vData.getCrop_width(), vData.getCrop_height()));
                    } catch (Exception e3) {
                        vData.setCrop_height(VideoSize.height);
                        vData.setCrop_width(VideoSize.width);
                        vData.setCrop_X(0);
                        vData.setCrop_Y(0);
                        frameThumbs.get(currentFrameIndex).setImageBitmap(scaled);
                    }
                }
                addButtons.get(currentFrameIndex).setVisibility(View.GONE);
                editButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
                clearButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
            } else {
                // Not confirmed: reset the frame
                addButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
                editButtons.get(currentFrameIndex).setVisibility(View.GONE);
                clearButtons.get(currentFrameIndex).setVisibility(View.GONE);
                CollageStore.frames.get(currentFrameIndex).setVideoUrl(null);
                frameThumbs.get(currentFrameIndex).setImageBitmap(null);
                frameThumbs.get(currentFrameIndex).setBackgroundColor(Color.parseColor("#e8d9c8"));
            }
        } else if (reqCode == 13) {
            // Video crop result
            if (resultCode != -1) {
                return;
            }
            currentFrameIndex = arg2.getIntExtra("frmpos", 0);
            currentMediaPath = arg2.getStringExtra("videopath");
            // The returned path replaces the frame's stored URL. Request 11, by contrast, keeps
            // the path stored at pick time.
            CollageStore.frames.get(currentFrameIndex).setVideoUrl(currentMediaPath);
            Bitmap vPreviewThumb = getVideoThumbnail(currentMediaPath);
            CollageData cData = CollageStore.frames.get(currentFrameIndex);
            MediaMetadataRetriever metaInfo = new MediaMetadataRetriever();
            metaInfo.setDataSource(currentMediaPath);
            VideoSize.width = Integer.valueOf(metaInfo.extractMetadata(18));
            VideoSize.height = Integer.valueOf(metaInfo.extractMetadata(19));
            try {
                metaInfo.release();
            } catch (IOException e) {
            }
            Bitmap thumbNew = Bitmap.createScaledBitmap(vPreviewThumb, VideoSize.width, VideoSize.height, false);
            try {
                frameThumbs.get(currentFrameIndex).setImageBitmap(Bitmap.createBitmap(thumbNew, cData.getCrop_X(), cData.getCrop_Y(), cData.getCrop_width(), cData.getCrop_height()));
            } catch (Exception e8) {
                frameThumbs.get(currentFrameIndex).setImageBitmap(thumbNew);
            }
            addButtons.get(currentFrameIndex).setVisibility(View.GONE);
            editButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
            clearButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
        } else if (reqCode == 14) {
            // Photo editor result
            if (resultCode != -1) {
                return;
            }
            // Only the thumbnail shows the edited file; the frame's URL in CollageStore is not
            // changed. The flag and editedFrameIndex let the next edit of this frame start from
            // the edited file instead.
            photoEditPending = true;
            currentFrameIndex = arg2.getIntExtra("frmpos", 0);
            editedFrameIndex = currentFrameIndex;
            currentMediaPath = arg2.getStringExtra("muri");
            Uri outUri = Uri.parse(currentMediaPath);
            frameThumbs.get(currentFrameIndex).setImageURI(outUri);
            // The MATRIX scale type draws the image from the top-left at the size given by the
            // view's image matrix, instead of fitting it to the view.
            frameThumbs.get(currentFrameIndex).setScaleType(ImageView.ScaleType.MATRIX);
            addButtons.get(currentFrameIndex).setVisibility(View.GONE);
            editButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
            clearButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
        } else if (reqCode == 15) {
            // Edited output result
            if (resultCode != -1) {
                return;
            }
            currentFrameIndex = arg2.getIntExtra("frmpos", 0);
            currentMediaPath = arg2.getStringExtra("outputresult").replace("file://", "");
            CollageStore.frames.get(currentFrameIndex).setVideoUrl(currentMediaPath);
            frameThumbs.get(currentFrameIndex).setImageBitmap(null);
            frameThumbs.get(currentFrameIndex).setImageURI(Uri.parse("file://" + currentMediaPath));
            addButtons.get(currentFrameIndex).setVisibility(View.GONE);
            editButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
            clearButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
        } else if (reqCode == 12) {
            // Audio selection result
            if (resultCode == RESULT_OK) {
                // The returned data Uri, as a string, becomes both the MediaPlayer source and the
                // FFmpeg music input for later renders.
                audioPath = arg2.getData().toString();
                hasAudioTrack = true;
                Log.i("Media Url", audioPath);
                // prepare runs synchronously on the main thread. Its exceptions are only printed,
                // and the duration, seek-bar and listener setup below runs either way.
                audioPlayer = new MediaPlayer();
                try {
                    audioPlayer.setDataSource(audioPath);
                    audioPlayer.setAudioStreamType(3);
                    audioPlayer.prepare();
                } catch (IllegalArgumentException e4) {
                    e4.printStackTrace();
                } catch (SecurityException e5) {
                    e5.printStackTrace();
                } catch (IllegalStateException e6) {
                    e6.printStackTrace();
                } catch (IOException e7) {
                    e7.printStackTrace();
                }
                audioNameText.setText("" + arg2.getStringExtra("audioname"));
                // The end label and the bar's maximum both come from the duration in milliseconds,
                // so bar progress equals playback position.
                audioEndText.setText("" + formatDuration(audioPlayer.getDuration()));
                audioSeekBar.setProgress(0);
                audioSeekBar.setMax(audioPlayer.getDuration());
                musicPanel.setVisibility(View.VISIBLE);
                // When playback finishes, the bar and start label reset, the progress loop is
                // cancelled and the icon returns to play.
                audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        audioSeekBar.setProgress(0);
                        audioStartText.setText("00:00");
                        handler.removeCallbacks(audioProgressRunnable);
                        playAudioButton.setBackgroundResource(R.drawable.college_play);
                    }
                });
            } else {
                // A cancelled pick clears the music state even if a track had been chosen before.
                musicPanel.setVisibility(View.GONE);
                audioPath = "";
                hasAudioTrack = false;
                audioPlayer = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        getWindow().clearFlags(128);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses the music. The progress callback is not removed here; its next
        // run sees the player stopped and ends the loop.
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.pause();
            playAudioButton.setBackgroundResource(R.drawable.college_play);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging pauses the music and shows the play icon. Releasing seeks but does not restart
        // playback.
        if (audioPlayer.isPlaying()) {
            audioPlayer.pause();
        }
        playAudioButton.setBackgroundResource(R.drawable.college_play);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The released position is also saved in audioSeekPosition. That value sets the music's
        // start second in renders and is where the frame handlers seek the player back to.
        audioSeekPosition = seekBar.getProgress();
        audioPlayer.seekTo(audioSeekPosition);
        audioStartText.setText("" + formatDuration(audioSeekPosition));
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
    }

    /**
     * Downloads the sticker at the given URL to tempImg.jpg in Share Images/sent under external
     * storage, with the sticker spinner visible. onPostExecute scans the file and posts
     * StickerLoadRunnable two seconds later. Every download overwrites the same file.
     */
    public class DownloadShareImageTask extends AsyncTask<String, Integer, String> {

        @Override
        public String doInBackground(String... strings) {
            try {
                // The URL is opened twice: the first connection supplies the content length and
                // openStream supplies the bytes.
                URL url = new URL(strings[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int contentLength = connection.getContentLength();
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                BufferedInputStream inputs = new BufferedInputStream(url.openStream());

                String dirPath = String.valueOf(Environment.getExternalStorageDirectory());
                File mydir = new File(dirPath + File.separator + "Share Images" + File.separator + "sent" + File.separator);
                mydir.mkdirs();

                tempShareFile = new File(mydir, "tempImg.jpg");

                FileOutputStream outStream = new FileOutputStream(tempShareFile);
                byte[] bData = new byte[1024];
                long total = 0L;
                while (true) {
                    int x = inputs.read(bData);
                    if (x == -1) {
                        outStream.flush();
                        outStream.close();
                        inputs.close();
                        return null;
                    }
                    total += (long) x;
                    // The percentage is computed in long arithmetic and then cast. 512 bytes
                    // received of 2048 gives 100 × 512 / 2048 = 25.
                    publishProgress(new Integer[]{(int) (100L * total / contentLength)});
                    outStream.write(bData, 0, x);
                }
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                MediaScannerConnection.scanFile(CollageMakerActivity.this,
                        new String[]{tempShareFile.getAbsolutePath()}, null,
                        new ScanCompletedListener());

                // This Handler is created inside onPostExecute, which runs on the main thread, so
                // StickerLoadRunnable runs there too.
                new Handler().postDelayed(new StickerLoadRunnable(CollageMakerActivity.this), 2000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            stickerProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works in three phases. onPreExecute, on the UI thread, writes photo frames and stickers to
     * files and reads the border settings. doInBackground builds the FFmpeg arguments for
     * templatePosition and starts them. onPostExecute reacts to results 1 and -1.
     */
    public class RenderCollageTask extends AsyncTask<Void, Void, Integer> {
        public String strOpacity;
        public String strColor;
        public String sizeTxt;
        public int halfBorderWidth;
        /**
         * Incremented for each photo frame handled in onPreExecute. buildAndRunCommand compares it
         * with totalMedia to detect a collage with no video.
         */
        public int processedImage = 0;
        public boolean firstTime = true;
        /**
         * Read when the task object is created, from the frames that PreDrawFrameListener laid
         * out.
         */
        public int totalMedia = CollageStore.frames.size();
        /**
         * Ends up as the smallest getDurationTime among the video frames. It stays 99999 when no
         * frame is a video.
         */
        public int shortestTime = 99999;

        @Override
        public void onPreExecute() {
            DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
            // Both sides come from widthPixels, so the FFmpeg canvas is a square, for example
            // 1080X1080. That matches the screenWidth-based sizes and points in CollageData.
            sizeTxt = mDisplayMetrics.widthPixels + "X" + mDisplayMetrics.widthPixels;
            saveDialog.show();

            // Every sticker leaves editing mode before its geometry is read and before the frames
            // are drawn.
            for (StickerData data : CollageStore.stickerViews) {
                data.singlefview.finishEditing();
            }
            // All frames share one border style, read from frame 0. A stroke width of 10 gives
            // halfBorderWidth 5, and the offset -(5 / 2) used below is -2.
            halfBorderWidth = CollageStore.borderFrames.get(0).getStrokeWidth() / 2;
            // The alpha byte is masked off, so 0xFF3366CC gives #3366CC. Opacity is appended
            // separately after @ in each drawbox.
            strColor = String.format("#%06X", Integer.valueOf(CollageStore.borderFrames.get(0).getColor() & 0xFFFFFF));
            // Alpha 0–255 becomes a fraction. 255 gives 1.0, and 128 gives 12800 / 255 / 100,
            // about 0.5019608, in Float's string form.
            strOpacity = "" + CollageStore.borderFrames.get(0).getColorAlpha() * 100.0F / 255.0F / 100.0F;
            if (!strOpacity.equals("1.0") && !strOpacity.equals("0.0")) {
                strOpacity.replace("0", "");
            } else {
                strOpacity.replace(".0", "");
            }

            String mFolder = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/" + getResources().getString(R.string.app_folder_name);
            File folder = new File(mFolder);

            if (!folder.exists())
                folder.mkdir();
            // The millisecond timestamp gives each render's MP4 its own file name.
            outputPath = mFolder + "/COLLAGE_" + System.currentTimeMillis() + ".mp4";

            // Render image frames to JPEG files
            for (int i = 0; i < totalMedia; i++) {
                if (CollageStore.frames.get(i).getIsImage()) {
                    // The frame's draw area is rendered to its drawing cache, and a copy of that
                    // bitmap becomes the photo sent to FFmpeg.
                    frameLayouts.get(i).postInvalidate();
                    frameLayouts.get(i).setDrawingCacheEnabled(true);
                    frameLayouts.get(i).buildDrawingCache();
                    Bitmap bitmap = Bitmap.createBitmap(frameLayouts.get(i).getDrawingCache());

                    String tempPath = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/" + getResources().getString(R.string.app_folder_name) + "/TMPIMG";
                    File savePath = new File(tempPath);
                    if (!savePath.exists()) {
                        savePath.mkdir();
                    }

                    // Each photo is written as temp<i>.jpg, and the frame's URL is switched to
                    // that file, so the command reads this snapshot rather than the picked file.
                    // The photo editor is given the same path as its output.
                    File savedImage = new File(tempPath + "/temp" + i + ".jpg");
                    CollageStore.frames.get(i).setVideoUrl(savedImage.getAbsolutePath());
                    try {
                        FileOutputStream out = new FileOutputStream(savedImage);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
                            out.flush();
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            processedImage++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        processedImage++;
                    }
                    processedImage++;
                } else {
                    // The first video frame seeds the minimum, and later ones can only lower it.
                    // Durations 12, 8 and 15 leave shortestTime at 8.
                    if (firstTime) {
                        shortestTime = CollageStore.frames.get(i).getDurationTime();
                        firstTime = false;
                    }
                    int currentTime = CollageStore.frames.get(i).getDurationTime();
                    if (currentTime < shortestTime) shortestTime = currentTime;
                }
            }

            // Export stickers as PNG overlays
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.app_folder_name) + "/TMPIMG/");
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            // Each sticker is scaled to its on-screen size, rotated and saved as sticker<i>.png. A
            // rotation that is not a multiple of 90 degrees enlarges the bitmap to its bounding
            // box, while the stored x and y remain the view's image position.
            for (int i = 0; i < CollageStore.stickerViews.size(); i++) {
                File file = new File(mediaStorageDir, "sticker" + i + ".png");
                if (file.exists())
                    file.delete();
                ClgSingleFingerView singleFingerView = CollageStore.stickerViews.get(i).singlefview;

                int x = (int) singleFingerView.getImageX();
                int y = (int) singleFingerView.getImageY();
                int currentImageWidth = singleFingerView.getImageWidth();
                int currentImageHeight = singleFingerView.getImageHeight();
                int rotation = (int) singleFingerView.getRotation();
                BitmapDrawable drawable = (BitmapDrawable) singleFingerView.getBitmapDrawable();
                if (drawable.getBitmap() != null) {
                    Bitmap bmOverlay = drawable.getBitmap();
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmOverlay, currentImageWidth, currentImageHeight, true);
                    Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                    try {
                        OutputStream outStream = new FileOutputStream(file);
                        rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 90, outStream);
                        outStream.flush();
                        outStream.close();
                        // Only stickers whose file was written without an exception are recorded.
                        // Their order here fixes their FFmpeg input numbers.
                        stickers.add(new StickerObj(file.getPath(), x, y));
                    } catch (Exception e) {
                    }
                }
            }
        }

        /**
         * Returns 1 when every frame is a photo, -1 when templatePosition has no case, and 0 after
         * starting FFmpeg. Each case builds the same shape of list: -y, one input per frame in
         * frame order, an optional music input, one input per sticker, -filter_complex, the audio
         * -map, fixed encoder options, -t shortestTime and outputPath.
         */
        public Integer buildAndRunCommand() {
            if (processedImage == totalMedia) {
                return 1;
            }
            List<String> list = new ArrayList<>();
            asFloat(CollageMakerActivity.this, shortestTime);
            String[] cmd;
            switch (templatePosition) {
                // Case 1 places two frames side by side. Frame 0 goes to 0,0 as [upperleft], and
                // frame 1 is overlaid at its x point as [upperright].
                case 1: {
                    // overlayIndex is the input number of the first sticker. The two frame inputs
                    // are 0 and 1; with music as input 2 the first sticker is 3, and without music
                    // it is 2.
                    int overlayIndex = 3;
                    String[] borderParts = new String[2];
                    StringBuilder builder = new StringBuilder(", drawbox=x=0:y=0:width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(0).getWidth(), builder, ":height=");
                    borderParts[0] = StringHelper.appendAndBuild(builder.append(CollageStore.frames.get(0).getHeight()).append(":thickness=").append(halfBorderWidth)
                            .append(":color=").append(strColor).append("@"), strOpacity, " [upperleft];");
                    StringBuilder builder1 = new StringBuilder(", drawbox=x=");
                    // -(halfBorderWidth / 2) moves the second box's left edge outward. With
                    // halfBorderWidth 5, integer division gives -2.
                    builder1.append(-(halfBorderWidth / 2));
                    builder1.append(":y=0:width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(1).getWidth(), builder1, ":height=");
                    borderParts[1] = StringHelper.appendAndBuild(builder1.append(CollageStore.frames.get(1).getHeight()).append(":thickness=").append(halfBorderWidth)
                            .append(":color=").append(strColor).append("@"), strOpacity, " [upperright];");
                    list.add("-y");
                    String scaleChain = "";
                    String trimChain = "";
                    // Input number i is frame i, because frames are added first and in index
                    // order. The filter labels [i:v] and the track map rely on that.
                    for (int i = 0; i < totalMedia; i++) {
                        String scalePart;
                        if (CollageStore.frames.get(i).getIsImage()) {
                            // -loop 1 turns the single photo into an endless stream. The trim
                            // below cuts it to shortestTime so it ends together with the videos.
                            list.add("-loop");
                            list.add("1");
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            // Photo streams are trimmed into labels numbered i + 1, so frame 0
                            // becomes [v1] before it is scaled to the cell size.
                            trimChain = trimChain + " [" + i + ":v] trim=duration=" + shortestTime + " [v" + (i + 1) + "];";
                            StringBuilder scaleBuilder = StringHelper.labelBuilder(" [v", i + 1, "] setpts=PTS-STARTPTS, scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        } else {
                            // The frame's start time and shortestTime come before its -i, so
                            // FFmpeg applies them to this input only.
                            list.add(StringHelper.addOption(list, "-ss", "").append(CollageStore.frames.get(i).getStartTime()).toString());
                            list.add("-t");
                            list.add("" + shortestTime);
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            StringBuilder scaleBuilder = new StringBuilder();
                            // Videos are cropped with the rectangle stored by the trimmer, in
                            // source pixels, and then scaled to the cell's width and height.
                            scaleBuilder.append(" [").append(i).append(":v] setpts=PTS-STARTPTS,crop=w=")
                                    .append(CollageStore.frames.get(i).getCrop_width()).append(":h=")
                                    .append(CollageStore.frames.get(i).getCrop_height()).append(":x=")
                                    .append(CollageStore.frames.get(i).getCrop_X()).append(":y=")
                                    .append(CollageStore.frames.get(i).getCrop_Y()).append(", scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        }
                        // Each frame's chain ends with its drawbox part, whose trailing label,
                        // such as [upperleft], is what the layout overlays use.
                        scaleChain = StringHelper.builderOf(scaleChain, scalePart).append(borderParts[i]).toString();
                    }
                    // nullsrc gives a blank canvas of size sizeTxt labelled [base]. Frames are
                    // overlaid onto it one after another with shortest=1, so the output stops when
                    // its shortest stream ends.
                    StringBuilder filterBuilder = new StringBuilder("nullsrc=size=");
                    StringHelper.appendParts(filterBuilder, sizeTxt, " [base];", trimChain, scaleChain);
                    // Frame 1's y is left to the overlay default of 0. The last overlay has no
                    // output label unless a sticker step appends [out].
                    String layout = filterBuilder.append(" [base][upperleft] overlay=shortest=1 [tmp1]; [tmp1][upperright] overlay=shortest=1:x=")
                            .append(CollageStore.frames.get(1).getXPoint()).toString();
                    // Music is added after all frame inputs, starting at the whole second where
                    // the music bar was released.
                    if (hasAudioTrack) {
                        list.add(StringHelper.addOption(list, "-ss", "").append(audioSeekPosition / 1000).toString());
                        list.add("-i");
                        list.add(audioPath);
                    } else {
                        overlayIndex = 2;
                    }
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        list.add("-i");
                        list.add(obj.StickerPath);
                    }
                    // Each sticker step closes the previous chain under lastLabel and overlays the
                    // next sticker input at its saved x and y. The first step names the frame
                    // result [out]. With two frames, no music and one sticker, it yields
                    // [out];[out][2:v] overlay=x=…:y=….
                    String stickerChain = "";
                    String lastLabel = "out";
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        stickerChain = stickerChain + "[" + lastLabel + "];[" + lastLabel + "][" + overlayIndex + ":v] overlay=x=" + obj.StickerX + ":y="
                                + obj.StickerY;
                        lastLabel = StringHelper.nextLabel(lastLabel, i);
                        overlayIndex++;
                    }
                    list.add("-filter_complex");
                    list.add(layout + stickerChain);
                    // With music, input 2 supplies the audio. Otherwise each selected frame track
                    // is mapped as <mapPosition>:a, which works because frame inputs are numbered
                    // by frame index. If no track is selected, no audio is mapped.
                    if (hasAudioTrack) {
                        list.add("-map");
                        list.add("2:a");
                    } else {
                        for (int i = 0; i < audioTracks.size(); i++) {
                            AudioTrackData data = audioTracks.get(i);
                            if (data.isSelected) {
                                list.add("-map");
                                list.add(data.mapPosition + ":a");
                            }
                        }
                    }
                    // The encoding tail shared by all cases: audio is copied, video uses the mpeg4
                    // encoder at 15 fps and 2500k, and -ss 0 with -t shortestTime just before the
                    // output path limits its length.
                    StringHelper.addArguments(list, "-c:a", "copy", "-ab", "128k");
                    StringHelper.addArguments(list, "-c:v", "mpeg4", "-r", "15");
                    StringHelper.addArguments(list, "-b:v", "2500k", "-sample_fmt", "s16");
                    StringHelper.addArguments(list, "-strict", "experimental", "-ss", "0");
                    list.add(StringHelper.addOption(list, "-t", "").append(shortestTime).toString());
                    list.add("" + outputPath);
                    cmd = list.toArray(new String[list.size()]);
                    break;
                }
                // Case 2 stacks two frames vertically. Frame 1 is overlaid at its y point, and its
                // box is shifted by -(halfBorderWidth / 2) on y instead of x.
                case 2: {
                    String[] borderParts = new String[2];
                    StringBuilder builder = new StringBuilder(", drawbox=x=0:y=0:width=");
                    StringHelper.appendWidth(CollageStore.frames.get(0), builder, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(0).getHeight(), builder, ":thickness=");
                    borderParts[0] = StringHelper.appendAndBuild(builder.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity,
                            " [upperleft];");
                    StringBuilder builder1 = new StringBuilder(", drawbox=x=0:y=");
                    builder1.append(-(halfBorderWidth / 2));
                    builder1.append(":width=");
                    StringHelper.appendWidth(CollageStore.frames.get(1), builder1, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(1).getHeight(), builder1, ":thickness=");
                    borderParts[1] = StringHelper.appendAndBuild(builder1.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity,
                            " [upperright];");
                    list.add("-y");
                    String trimChain = "";
                    String scaleChain = "";
                    for (int i = 0; i < totalMedia; i++) {
                        String scalePart;
                        if (CollageStore.frames.get(i).getIsImage()) {
                            list.add("-loop");
                            list.add("1");
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            trimChain = trimChain + " [" + i + ":v] trim=duration=" + shortestTime + " [v" + (i + 1) + "];";
                            StringBuilder scaleBuilder = StringHelper.labelBuilder(" [v", i + 1, "] setpts=PTS-STARTPTS, scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        } else {
                            list.add(StringHelper.addOption(list, "-ss", "").append(CollageStore.frames.get(i).getStartTime()).toString());
                            list.add("-t");
                            list.add("" + shortestTime);
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            StringBuilder scaleBuilder = new StringBuilder();
                            scaleBuilder.append(" [").append(i).append(":v] setpts=PTS-STARTPTS,crop=w=")
                                    .append(CollageStore.frames.get(i).getCrop_width()).append(":h=")
                                    .append(CollageStore.frames.get(i).getCrop_height()).append(":x=")
                                    .append(CollageStore.frames.get(i).getCrop_X()).append(":y=")
                                    .append(CollageStore.frames.get(i).getCrop_Y()).append(", scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        }
                        scaleChain = StringHelper.builderOf(scaleChain, scalePart).append(borderParts[i]).toString();
                    }
                    int overlayIndex;
                    // As in case 1, music becomes input 2 and the first sticker input 3; without
                    // music the first sticker is input 2.
                    if (hasAudioTrack) {
                        list.add(StringHelper.addOption(list, "-ss", "").append(audioSeekPosition / 1000).toString());
                        list.add("-i");
                        list.add(audioPath);
                        overlayIndex = 3;
                    } else {
                        overlayIndex = 2;
                    }
                    StringBuilder filterBuilder = new StringBuilder("nullsrc=size=");
                    StringHelper.appendParts(filterBuilder, sizeTxt, " [base];", trimChain, scaleChain);
                    // Frame 1's x is left at the overlay default of 0, so the second frame sits
                    // flush left below the first.
                    String layout = filterBuilder.append(" [base][upperleft] overlay=shortest=1 [tmp1]; [tmp1][upperright] overlay=shortest=1:y=")
                            .append(CollageStore.frames.get(1).getYPoint()).toString();
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        list.add("-i");
                        list.add(obj.StickerPath);
                    }
                    String stickerChain = "";
                    String lastLabel = "out";
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        stickerChain = stickerChain + "[" + lastLabel + "];[" + lastLabel + "][" + overlayIndex + ":v] overlay=x=" + obj.StickerX + ":y="
                                + obj.StickerY;
                        lastLabel = StringHelper.nextLabel(lastLabel, i);
                        overlayIndex++;
                    }
                    list.add("-filter_complex");
                    list.add(layout + stickerChain);
                    if (hasAudioTrack) {
                        list.add("-map");
                        list.add("2:a");
                    } else {
                        for (int i = 0; i < audioTracks.size(); i++) {
                            AudioTrackData data = audioTracks.get(i);
                            if (data.isSelected) {
                                list.add("-map");
                                list.add(data.mapPosition + ":a");
                            }
                        }
                    }
                    StringHelper.addArguments(list, "-c:a", "copy", "-ab", "128k");
                    // This case writes the video codec option as -vcodec, the older FFmpeg
                    // spelling of -c:v used in the other cases.
                    StringHelper.addArguments(list, "-vcodec", "mpeg4", "-r", "15");
                    StringHelper.addArguments(list, "-b:v", "2500k", "-sample_fmt", "s16");
                    StringHelper.addArguments(list, "-strict", "experimental", "-ss", "0");
                    list.add(StringHelper.addOption(list, "-t", "").append(shortestTime).toString());
                    list.add("" + outputPath);
                    cmd = list.toArray(new String[list.size()]);
                    break;
                }
                // Case 3 stacks three frames as [upper], [middle] and [bottom]. Music, if set, is
                // input 3, and stickers start at input 4, or at 3 without music.
                case 3: {
                    String[] borderParts = new String[3];
                    StringBuilder builder = new StringBuilder(", drawbox=x=0:y=0:width=");
                    StringHelper.appendWidth(CollageStore.frames.get(0), builder, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(0).getHeight(), builder, ":thickness=");
                    borderParts[0] = StringHelper.appendAndBuild(builder.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [upper];");
                    StringBuilder builder1 = new StringBuilder(", drawbox=x=0:y=");
                    builder1.append(-(halfBorderWidth / 2));
                    builder1.append(":width=");
                    StringHelper.appendWidth(CollageStore.frames.get(1), builder1, ":height=");
                    // The middle box's height is its frame height plus halfBorderWidth, written
                    // out inline instead of through StringHelper.
                    borderParts[1] = StringHelper.appendAndBuild(builder1.append(CollageStore.frames.get(1).getHeight() + halfBorderWidth).append(":thickness=").append(halfBorderWidth)
                            .append(":color=").append(strColor).append("@"), strOpacity, " [middle];");
                    StringBuilder builder2 = new StringBuilder(", drawbox=x=0:y=");
                    builder2.append(-(halfBorderWidth / 2));
                    builder2.append(":width=");
                    StringHelper.appendWidth(CollageStore.frames.get(2), builder2, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(2).getHeight(), builder2, ":thickness=");
                    borderParts[2] = StringHelper.appendAndBuild(builder2.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [bottom];");
                    list.add("-y");
                    String trimChain = "";
                    String scaleChain = "";
                    for (int i = 0; i < totalMedia; i++) {
                        String scalePart;
                        if (CollageStore.frames.get(i).getIsImage()) {
                            list.add("-loop");
                            list.add("1");
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            trimChain = trimChain + " [" + i + ":v] trim=duration=" + shortestTime + " [v" + (i + 1) + "];";
                            StringBuilder scaleBuilder = StringHelper.labelBuilder(" [v", i + 1, "] setpts=PTS-STARTPTS, scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        } else {
                            list.add(StringHelper.addOption(list, "-ss", "").append(CollageStore.frames.get(i).getStartTime()).toString());
                            list.add("-t");
                            list.add("" + shortestTime);
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            StringBuilder scaleBuilder = new StringBuilder();
                            scaleBuilder.append(" [").append(i).append(":v] setpts=PTS-STARTPTS, crop=w=")
                                    .append(CollageStore.frames.get(i).getCrop_width()).append(":h=")
                                    .append(CollageStore.frames.get(i).getCrop_height()).append(":x=")
                                    .append(CollageStore.frames.get(i).getCrop_X()).append(":y=")
                                    .append(CollageStore.frames.get(i).getCrop_Y()).append(",scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        }
                        scaleChain = StringHelper.builderOf(scaleChain, scalePart).append(borderParts[i]).toString();
                    }
                    int overlayIndex;
                    if (hasAudioTrack) {
                        list.add(StringHelper.addOption(list, "-ss", "").append(audioSeekPosition / 1000).toString());
                        list.add("-i");
                        list.add(audioPath);
                        overlayIndex = 4;
                    } else {
                        overlayIndex = 3;
                    }
                    StringBuilder filterBuilder = new StringBuilder("nullsrc=size=");
                    StringHelper.appendParts(filterBuilder, sizeTxt, " [base];", trimChain, scaleChain);
                    // Frames 1 and 2 are overlaid at their own y points, and x stays at the
                    // default 0.
                    String layout = filterBuilder.append(" [base][upper] overlay=shortest=1 [tmp1]; [tmp1][middle] overlay=shortest=1:y=")
                            .append(CollageStore.frames.get(1).getYPoint())
                            .append(" [tmp2]; [tmp2][bottom] overlay=shortest=1:y=")
                            .append(CollageStore.frames.get(2).getYPoint()).toString();
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        list.add("-i");
                        list.add(obj.StickerPath);
                    }
                    String stickerChain = "";
                    String lastLabel = "out";
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        stickerChain = stickerChain + "[" + lastLabel + "];[" + lastLabel + "][" + overlayIndex + ":v] overlay=x=" + obj.StickerX + ":y="
                                + obj.StickerY;
                        lastLabel = StringHelper.nextLabel(lastLabel, i);
                        overlayIndex++;
                    }
                    list.add("-filter_complex");
                    list.add(layout + stickerChain);
                    if (hasAudioTrack) {
                        list.add("-map");
                        // Three frame inputs occupy numbers 0 to 2, so music is input 3.
                        list.add("3:a");
                    } else {
                        for (int i = 0; i < audioTracks.size(); i++) {
                            AudioTrackData data = audioTracks.get(i);
                            if (data.isSelected) {
                                list.add("-map");
                                list.add(data.mapPosition + ":a");
                            }
                        }
                    }
                    StringHelper.addArguments(list, "-c:a", "copy", "-ab", "128k");
                    StringHelper.addArguments(list, "-c:v", "mpeg4", "-r", "15");
                    StringHelper.addArguments(list, "-b:v", "2500k", "-sample_fmt", "s16");
                    StringHelper.addArguments(list, "-strict", "experimental", "-ss", "0");
                    list.add(StringHelper.addOption(list, "-t", "").append(shortestTime).toString());
                    list.add("" + outputPath);
                    cmd = list.toArray(new String[list.size()]);
                    break;
                }
                // Case 4 places three frames in a row as [left], [middle] and [right]. Frames 1
                // and 2 are overlaid at their x points.
                case 4: {
                    String[] borderParts = new String[3];
                    StringBuilder builder = new StringBuilder(", drawbox=x=0:y=0:width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(0).getWidth(), builder, ":height=");
                    borderParts[0] = StringHelper.appendAndBuild(builder.append(CollageStore.frames.get(0).getHeight()).append(":thickness=").append(halfBorderWidth)
                            .append(":color=").append(strColor).append("@"), strOpacity, " [left];");
                    // The middle box starts at -(halfBorderWidth / 2) on x and is widened by
                    // halfBorderWidth inline. Frame width 360 with halfBorderWidth 5 gives x=-2
                    // and width=365.
                    borderParts[1] = StringHelper.appendAndBuild(new StringBuilder(", drawbox=x=").append(-(halfBorderWidth / 2)).append(":y=0:width=")
                            .append(CollageStore.frames.get(1).getWidth() + halfBorderWidth).append(":height=")
                            .append(CollageStore.frames.get(1).getHeight()).append(":thickness=").append(halfBorderWidth).append(":color=")
                            .append(strColor).append("@"), strOpacity, " [middle];");
                    StringBuilder builder1 = new StringBuilder(", drawbox=x=");
                    builder1.append(-(halfBorderWidth / 2));
                    builder1.append(":y=0:width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(2).getWidth(), builder1, ":height=");
                    borderParts[2] = StringHelper.appendAndBuild(builder1.append(CollageStore.frames.get(2).getHeight()).append(":thickness=").append(halfBorderWidth)
                            .append(":color=").append(strColor).append("@"), strOpacity, " [right];");
                    list.add("-y");
                    String scaleChain = "";
                    String trimChain = "";
                    for (int i = 0; i < totalMedia; i++) {
                        String scalePart;
                        if (CollageStore.frames.get(i).getIsImage()) {
                            list.add("-loop");
                            list.add("1");
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            trimChain = trimChain + " [" + i + ":v] trim=duration=" + shortestTime + " [v" + (i + 1) + "];";
                            StringBuilder scaleBuilder = StringHelper.labelBuilder(" [v", i + 1, "] setpts=PTS-STARTPTS, scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        } else {
                            list.add(StringHelper.addOption(list, "-ss", "").append(CollageStore.frames.get(i).getStartTime()).toString());
                            list.add("-t");
                            list.add("" + shortestTime);
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            StringBuilder scaleBuilder = new StringBuilder();
                            scaleBuilder.append(" [").append(i).append(":v] setpts=PTS-STARTPTS, crop=w=")
                                    .append(CollageStore.frames.get(i).getCrop_width()).append(":h=")
                                    .append(CollageStore.frames.get(i).getCrop_height()).append(":x=")
                                    .append(CollageStore.frames.get(i).getCrop_X()).append(":y=")
                                    .append(CollageStore.frames.get(i).getCrop_Y()).append(",scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        }
                        scaleChain = StringHelper.builderOf(scaleChain, scalePart).append(borderParts[i]).toString();
                    }
                    int overlayIndex;
                    if (hasAudioTrack) {
                        list.add(StringHelper.addOption(list, "-ss", "").append(audioSeekPosition / 1000).toString());
                        list.add("-i");
                        list.add(audioPath);
                        overlayIndex = 4;
                    } else {
                        overlayIndex = 3;
                    }
                    StringBuilder filterBuilder = new StringBuilder("nullsrc=size=");
                    StringHelper.appendParts(filterBuilder, sizeTxt, " [base];", trimChain, scaleChain);
                    // Only x is given for the middle and right overlays, so both sit at y 0.
                    String layout = filterBuilder.append(" [base][left] overlay=shortest=1 [tmp1]; [tmp1][middle] overlay=shortest=1:x=")
                            .append(CollageStore.frames.get(1).getXPoint())
                            .append(" [tmp2]; [tmp2][right] overlay=shortest=1:x=")
                            .append(CollageStore.frames.get(2).getXPoint()).toString();
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        list.add("-i");
                        list.add(obj.StickerPath);
                    }
                    String stickerChain = "";
                    String lastLabel = "out";
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        stickerChain = stickerChain + "[" + lastLabel + "];[" + lastLabel + "][" + overlayIndex + ":v] overlay=x=" + obj.StickerX + ":y="
                                + obj.StickerY;
                        lastLabel = StringHelper.nextLabel(lastLabel, i);
                        overlayIndex++;
                    }
                    list.add("-filter_complex");
                    list.add(layout + stickerChain);
                    if (hasAudioTrack) {
                        list.add("-map");
                        list.add("3:a");
                    } else {
                        for (int i = 0; i < audioTracks.size(); i++) {
                            AudioTrackData data = audioTracks.get(i);
                            if (data.isSelected) {
                                list.add("-map");
                                list.add(data.mapPosition + ":a");
                            }
                        }
                    }
                    StringHelper.addArguments(list, "-c:a", "copy", "-ab", "128k");
                    StringHelper.addArguments(list, "-c:v", "mpeg4", "-r", "15");
                    StringHelper.addArguments(list, "-b:v", "2500k", "-sample_fmt", "s16");
                    StringHelper.addArguments(list, "-strict", "experimental", "-ss", "0");
                    list.add(StringHelper.addOption(list, "-t", "").append(shortestTime).toString());
                    list.add("" + outputPath);
                    cmd = list.toArray(new String[list.size()]);
                    break;
                }
                // Case 5 has three frames: [middle] is placed by its x point and [right] by its y
                // point alone.
                case 5: {
                    String[] borderParts = new String[3];
                    StringBuilder builder = new StringBuilder(", drawbox=x=0:y=0:width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(0).getWidth(), builder, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(0).getHeight(), builder, ":thickness=");
                    borderParts[0] = StringHelper.appendAndBuild(builder.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [left];");
                    StringBuilder builder1 = new StringBuilder(", drawbox=x=");
                    builder1.append(-(halfBorderWidth / 2));
                    builder1.append(":y=0:width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(1).getWidth(), builder1, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(1).getHeight(), builder1, ":thickness=");
                    borderParts[1] = StringHelper.appendAndBuild(builder1.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [middle];");
                    StringBuilder builder2 = new StringBuilder(", drawbox=x=0:y=");
                    builder2.append(-(halfBorderWidth / 2));
                    builder2.append(":width=");
                    StringHelper.appendWidth(CollageStore.frames.get(2), builder2, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(2).getHeight(), builder2, ":thickness=");
                    borderParts[2] = StringHelper.appendAndBuild(builder2.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [right];");
                    list.add("-y");
                    String scaleChain = "";
                    String trimChain = "";
                    for (int i = 0; i < totalMedia; i++) {
                        String scalePart;
                        if (CollageStore.frames.get(i).getIsImage()) {
                            list.add("-loop");
                            list.add("1");
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            trimChain = trimChain + " [" + i + ":v] trim=duration=" + shortestTime + " [v" + (i + 1) + "];";
                            StringBuilder scaleBuilder = StringHelper.labelBuilder(" [v", i + 1, "] setpts=PTS-STARTPTS,scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        } else {
                            list.add(StringHelper.addOption(list, "-ss", "").append(CollageStore.frames.get(i).getStartTime()).toString());
                            list.add("-t");
                            list.add("" + shortestTime);
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            StringBuilder scaleBuilder = new StringBuilder();
                            scaleBuilder.append(" [").append(i).append(":v] setpts=PTS-STARTPTS,crop=w=")
                                    .append(CollageStore.frames.get(i).getCrop_width()).append(":h=")
                                    .append(CollageStore.frames.get(i).getCrop_height()).append(":x=")
                                    .append(CollageStore.frames.get(i).getCrop_X()).append(":y=")
                                    .append(CollageStore.frames.get(i).getCrop_Y()).append(", scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        }
                        scaleChain = StringHelper.builderOf(scaleChain, scalePart).append(borderParts[i]).toString();
                    }
                    int overlayIndex;
                    if (hasAudioTrack) {
                        list.add(StringHelper.addOption(list, "-ss", "").append(audioSeekPosition / 1000).toString());
                        list.add("-i");
                        list.add(audioPath);
                        overlayIndex = 4;
                    } else {
                        overlayIndex = 3;
                    }
                    StringBuilder filterBuilder = new StringBuilder("nullsrc=size=");
                    StringHelper.appendParts(filterBuilder, sizeTxt, " [base];", trimChain, scaleChain);
                    // The right frame's x stays at 0 while its y comes from frame 2, so it lies
                    // below the first two.
                    String layout = filterBuilder.append(" [base][left] overlay=shortest=1 [tmp1]; [tmp1][middle] overlay=shortest=1:x=")
                            .append(CollageStore.frames.get(1).getXPoint())
                            .append(" [tmp2]; [tmp2][right] overlay=shortest=1:y=")
                            .append(CollageStore.frames.get(2).getYPoint()).toString();
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        list.add("-i");
                        list.add(obj.StickerPath);
                    }
                    String stickerChain = "";
                    String lastLabel = "out";
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        stickerChain = stickerChain + "[" + lastLabel + "];[" + lastLabel + "][" + overlayIndex + ":v] overlay=x=" + obj.StickerX + ":y="
                                + obj.StickerY;
                        lastLabel = StringHelper.nextLabel(lastLabel, i);
                        overlayIndex++;
                    }
                    list.add("-filter_complex");
                    list.add(layout + stickerChain);
                    if (hasAudioTrack) {
                        list.add("-map");
                        list.add("3:a");
                    } else {
                        for (int i = 0; i < audioTracks.size(); i++) {
                            AudioTrackData data = audioTracks.get(i);
                            if (data.isSelected) {
                                list.add("-map");
                                list.add(data.mapPosition + ":a");
                            }
                        }
                    }
                    StringHelper.addArguments(list, "-c:a", "copy", "-ab", "128k");
                    StringHelper.addArguments(list, "-c:v", "mpeg4", "-r", "15");
                    StringHelper.addArguments(list, "-b:v", "2500k", "-sample_fmt", "s16");
                    StringHelper.addArguments(list, "-strict", "experimental", "-ss", "0");
                    list.add(StringHelper.addOption(list, "-t", "").append(shortestTime).toString());
                    list.add("" + outputPath);
                    cmd = list.toArray(new String[list.size()]);
                    break;
                }
                // Case 6 has three frames: [middle] is placed by its y point, and [right] by both
                // its x and y points.
                case 6: {
                    String[] borderParts = new String[3];
                    StringBuilder builder = new StringBuilder(", drawbox=x=0:y=0:width=");
                    StringHelper.appendWidth(CollageStore.frames.get(0), builder, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(0).getHeight(), builder, ":thickness=");
                    borderParts[0] = StringHelper.appendAndBuild(builder.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [left];");
                    StringBuilder builder1 = new StringBuilder(", drawbox=x=0:y=");
                    builder1.append(-(halfBorderWidth / 2));
                    builder1.append(":width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(1).getWidth(), builder1, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(1).getHeight(), builder1, ":thickness=");
                    borderParts[1] = StringHelper.appendAndBuild(builder1.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [middle];");
                    // The right box is shifted by -(halfBorderWidth / 2) on both axes, because
                    // that frame touches neighbours on its left and top.
                    StringBuilder builder2 = new StringBuilder(", drawbox=x=");
                    builder2.append(-(halfBorderWidth / 2));
                    builder2.append(":y=");
                    builder2.append(-(halfBorderWidth / 2));
                    builder2.append(":width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(2).getWidth(), builder2, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(2).getHeight(), builder2, ":thickness=");
                    borderParts[2] = StringHelper.appendAndBuild(builder2.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [right];");
                    list.add("-y");
                    String scaleChain = "";
                    String trimChain = "";
                    for (int i = 0; i < totalMedia; i++) {
                        String scalePart;
                        if (CollageStore.frames.get(i).getIsImage()) {
                            list.add("-loop");
                            list.add("1");
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            trimChain = trimChain + " [" + i + ":v] trim=duration=" + shortestTime + " [v" + (i + 1) + "];";
                            StringBuilder scaleBuilder = StringHelper.labelBuilder(" [v", i + 1, "] setpts=PTS-STARTPTS, scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        } else {
                            list.add(StringHelper.addOption(list, "-ss", "").append(CollageStore.frames.get(i).getStartTime()).toString());
                            list.add("-t");
                            list.add("" + shortestTime);
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            StringBuilder scaleBuilder = new StringBuilder();
                            scaleBuilder.append(" [").append(i).append(":v] setpts=PTS-STARTPTS,crop=w=")
                                    .append(CollageStore.frames.get(i).getCrop_width()).append(":h=")
                                    .append(CollageStore.frames.get(i).getCrop_height()).append(":x=")
                                    .append(CollageStore.frames.get(i).getCrop_X()).append(":y=")
                                    .append(CollageStore.frames.get(i).getCrop_Y()).append(", scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        }
                        scaleChain = StringHelper.builderOf(scaleChain, scalePart).append(borderParts[i]).toString();
                    }
                    int overlayIndex;
                    if (hasAudioTrack) {
                        list.add(StringHelper.addOption(list, "-ss", "").append(audioSeekPosition / 1000).toString());
                        list.add("-i");
                        list.add(audioPath);
                        overlayIndex = 4;
                    } else {
                        overlayIndex = 3;
                    }
                    StringBuilder filterBuilder = new StringBuilder("nullsrc=size=");
                    StringHelper.appendParts(filterBuilder, sizeTxt, " [base];", trimChain, scaleChain);
                    // Frame 2 is the only overlay in this case given both coordinates.
                    String layout = filterBuilder.append(" [base][left] overlay=shortest=1 [tmp1]; [tmp1][middle] overlay=shortest=1:y=")
                            .append(CollageStore.frames.get(1).getYPoint())
                            .append(" [tmp2]; [tmp2][right] overlay=shortest=1:x=")
                            .append(CollageStore.frames.get(2).getXPoint()).append(":y=").append(CollageStore.frames.get(2).getYPoint())
                            .toString();
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        list.add("-i");
                        list.add(obj.StickerPath);
                    }
                    String stickerChain = "";
                    String lastLabel = "out";
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        stickerChain = stickerChain + "[" + lastLabel + "];[" + lastLabel + "][" + overlayIndex + ":v] overlay=x=" + obj.StickerX + ":y="
                                + obj.StickerY;
                        lastLabel = StringHelper.nextLabel(lastLabel, i);
                        overlayIndex++;
                    }
                    list.add("-filter_complex");
                    list.add(layout + stickerChain);
                    if (hasAudioTrack) {
                        list.add("-map");
                        list.add("3:a");
                    } else {
                        for (int i = 0; i < audioTracks.size(); i++) {
                            AudioTrackData data = audioTracks.get(i);
                            if (data.isSelected) {
                                list.add("-map");
                                list.add(data.mapPosition + ":a");
                            }
                        }
                    }
                    StringHelper.addArguments(list, "-c:a", "copy", "-ab", "128k");
                    StringHelper.addArguments(list, "-c:v", "mpeg4", "-r", "15");
                    StringHelper.addArguments(list, "-b:v", "2500k", "-sample_fmt", "s16");
                    StringHelper.addArguments(list, "-strict", "experimental", "-ss", "0");
                    list.add(StringHelper.addOption(list, "-t", "").append(shortestTime).toString());
                    list.add("" + outputPath);
                    cmd = list.toArray(new String[list.size()]);
                    break;
                }
                // Case 7 has three frames: [middle] is placed by its y point and [right] by its x
                // point.
                case 7: {
                    String[] borderParts = new String[3];
                    StringBuilder builder = new StringBuilder(", drawbox=x=0:y=0:width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(0).getWidth(), builder, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(0).getHeight(), builder, ":thickness=");
                    borderParts[0] = StringHelper.appendAndBuild(builder.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [left];");
                    StringBuilder builder1 = new StringBuilder(", drawbox=x=0:y=");
                    builder1.append(-(halfBorderWidth / 2));
                    builder1.append(":width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(1).getWidth(), builder1, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(1).getHeight(), builder1, ":thickness=");
                    borderParts[1] = StringHelper.appendAndBuild(builder1.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [middle];");
                    StringBuilder builder2 = new StringBuilder(", drawbox=x=");
                    builder2.append(-(halfBorderWidth / 2));
                    builder2.append(":y=0:width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(2).getWidth(), builder2, ":height=");
                    borderParts[2] = StringHelper.appendAndBuild(builder2.append(CollageStore.frames.get(2).getHeight()).append(":thickness=").append(halfBorderWidth)
                            .append(":color=").append(strColor).append("@"), strOpacity, " [right];");
                    list.add("-y");
                    String scaleChain = "";
                    String trimChain = "";
                    for (int i = 0; i < totalMedia; i++) {
                        String scalePart;
                        if (CollageStore.frames.get(i).getIsImage()) {
                            list.add("-loop");
                            list.add("1");
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            trimChain = trimChain + " [" + i + ":v] trim=duration=" + shortestTime + " [v" + (i + 1) + "];";
                            StringBuilder scaleBuilder = StringHelper.labelBuilder(" [v", i + 1, "] setpts=PTS-STARTPTS, scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        } else {
                            list.add(StringHelper.addOption(list, "-ss", "").append(CollageStore.frames.get(i).getStartTime()).toString());
                            list.add("-t");
                            list.add("" + shortestTime);
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            StringBuilder scaleBuilder = new StringBuilder();
                            scaleBuilder.append(" [").append(i).append(":v] setpts=PTS-STARTPTS, crop=w=")
                                    .append(CollageStore.frames.get(i).getCrop_width()).append(":h=")
                                    .append(CollageStore.frames.get(i).getCrop_height()).append(":x=")
                                    .append(CollageStore.frames.get(i).getCrop_X()).append(":y=")
                                    .append(CollageStore.frames.get(i).getCrop_Y()).append(",scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        }
                        scaleChain = StringHelper.builderOf(scaleChain, scalePart).append(borderParts[i]).toString();
                    }
                    int overlayIndex;
                    if (hasAudioTrack) {
                        list.add(StringHelper.addOption(list, "-ss", "").append(audioSeekPosition / 1000).toString());
                        list.add("-i");
                        list.add(audioPath);
                        overlayIndex = 4;
                    } else {
                        overlayIndex = 3;
                    }
                    StringBuilder filterBuilder = new StringBuilder("nullsrc=size=");
                    StringHelper.appendParts(filterBuilder, sizeTxt, " [base];", trimChain, scaleChain);
                    // The right frame's y stays at 0 while its x comes from frame 2, so it
                    // occupies the right column from the top.
                    String layout = filterBuilder.append(" [base][left] overlay=shortest=1 [tmp1]; [tmp1][middle] overlay=shortest=1:y=")
                            .append(CollageStore.frames.get(1).getYPoint())
                            .append(" [tmp2]; [tmp2][right] overlay=shortest=1:x=")
                            .append(CollageStore.frames.get(2).getXPoint()).toString();
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        list.add("-i");
                        list.add(obj.StickerPath);
                    }
                    String stickerChain = "";
                    String lastLabel = "out";
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        stickerChain = stickerChain + "[" + lastLabel + "];[" + lastLabel + "][" + overlayIndex + ":v] overlay=x=" + obj.StickerX + ":y="
                                + obj.StickerY;
                        lastLabel = StringHelper.nextLabel(lastLabel, i);
                        overlayIndex++;
                    }
                    list.add("-filter_complex");
                    list.add(layout + stickerChain);
                    if (hasAudioTrack) {
                        list.add("-map");
                        list.add("3:a");
                    } else {
                        for (int i = 0; i < audioTracks.size(); i++) {
                            AudioTrackData data = audioTracks.get(i);
                            if (data.isSelected) {
                                list.add("-map");
                                list.add(data.mapPosition + ":a");
                            }
                        }
                    }
                    StringHelper.addArguments(list, "-c:a", "copy", "-ab", "128k");
                    StringHelper.addArguments(list, "-c:v", "mpeg4", "-r", "15");
                    StringHelper.addArguments(list, "-b:v", "2500k", "-sample_fmt", "s16");
                    StringHelper.addArguments(list, "-strict", "experimental", "-ss", "0");
                    list.add(StringHelper.addOption(list, "-t", "").append(shortestTime).toString());
                    list.add("" + outputPath);
                    cmd = list.toArray(new String[list.size()]);
                    break;
                }
                // Case 8 has three frames: [middle] is placed by its x point, and [right] by both
                // its x and y points.
                case 8: {
                    String[] borderParts = new String[3];
                    StringBuilder builder = new StringBuilder(", drawbox=x=0:y=0:width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(0).getWidth(), builder, ":height=");
                    borderParts[0] = StringHelper.appendAndBuild(builder.append(CollageStore.frames.get(0).getHeight()).append(":thickness=").append(halfBorderWidth)
                            .append(":color=").append(strColor).append("@"), strOpacity, " [left];");
                    StringBuilder builder1 = new StringBuilder(", drawbox=x=");
                    builder1.append(-(halfBorderWidth / 2));
                    builder1.append(":y=0:width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(1).getWidth(), builder1, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(1).getHeight(), builder1, ":thickness=");
                    borderParts[1] = StringHelper.appendAndBuild(builder1.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [middle];");
                    StringBuilder builder2 = new StringBuilder(", drawbox=x=");
                    builder2.append(-(halfBorderWidth / 2));
                    builder2.append(":y=");
                    builder2.append(-(halfBorderWidth / 2));
                    builder2.append(":width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(2).getWidth(), builder2, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(2).getHeight(), builder2, ":thickness=");
                    borderParts[2] = StringHelper.appendAndBuild(builder2.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [right];");
                    list.add("-y");
                    String scaleChain = "";
                    String trimChain = "";
                    for (int i = 0; i < totalMedia; i++) {
                        String scalePart;
                        if (CollageStore.frames.get(i).getIsImage()) {
                            list.add("-loop");
                            list.add("1");
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            trimChain = trimChain + " [" + i + ":v] trim=duration=" + shortestTime + " [v" + (i + 1) + "];";
                            StringBuilder scaleBuilder = StringHelper.labelBuilder(" [v", i + 1, "] setpts=PTS-STARTPTS, scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        } else {
                            list.add(StringHelper.addOption(list, "-ss", "").append(CollageStore.frames.get(i).getStartTime()).toString());
                            list.add("-t");
                            list.add("" + shortestTime);
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            StringBuilder scaleBuilder = new StringBuilder();
                            scaleBuilder.append(" [").append(i).append(":v] setpts=PTS-STARTPTS,crop=w=")
                                    .append(CollageStore.frames.get(i).getCrop_width()).append(":h=")
                                    .append(CollageStore.frames.get(i).getCrop_height()).append(":x=")
                                    .append(CollageStore.frames.get(i).getCrop_X()).append(":y=")
                                    .append(CollageStore.frames.get(i).getCrop_Y()).append(", scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        }
                        scaleChain = StringHelper.builderOf(scaleChain, scalePart).append(borderParts[i]).toString();
                    }
                    int overlayIndex;
                    if (hasAudioTrack) {
                        list.add(StringHelper.addOption(list, "-ss", "").append(audioSeekPosition / 1000).toString());
                        list.add("-i");
                        list.add(audioPath);
                        overlayIndex = 4;
                    } else {
                        overlayIndex = 3;
                    }
                    StringBuilder filterBuilder = new StringBuilder("nullsrc=size=");
                    StringHelper.appendParts(filterBuilder, sizeTxt, " [base];", trimChain, scaleChain);
                    // Frame 1 goes beside frame 0 on the top edge, while frame 2 uses both stored
                    // coordinates.
                    String layout = filterBuilder.append(" [base][left] overlay=shortest=1 [tmp1]; [tmp1][middle] overlay=shortest=1:x=")
                            .append(CollageStore.frames.get(1).getXPoint())
                            .append(" [tmp2]; [tmp2][right] overlay=shortest=1:x=")
                            .append(CollageStore.frames.get(2).getXPoint()).append(":y=").append(CollageStore.frames.get(2).getYPoint())
                            .toString();
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        list.add("-i");
                        list.add(obj.StickerPath);
                    }
                    String stickerChain = "";
                    String lastLabel = "out";
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        stickerChain = stickerChain + "[" + lastLabel + "];[" + lastLabel + "][" + overlayIndex + ":v] overlay=x=" + obj.StickerX + ":y="
                                + obj.StickerY;
                        lastLabel = StringHelper.nextLabel(lastLabel, i);
                        overlayIndex++;
                    }
                    list.add("-filter_complex");
                    list.add(layout + stickerChain);
                    if (hasAudioTrack) {
                        list.add("-map");
                        list.add("3:a");
                    } else {
                        for (int i = 0; i < audioTracks.size(); i++) {
                            AudioTrackData data = audioTracks.get(i);
                            if (data.isSelected) {
                                list.add("-map");
                                list.add(data.mapPosition + ":a");
                            }
                        }
                    }
                    StringHelper.addArguments(list, "-c:a", "copy", "-ab", "128k");
                    StringHelper.addArguments(list, "-c:v", "mpeg4", "-r", "15");
                    StringHelper.addArguments(list, "-b:v", "2500k", "-sample_fmt", "s16");
                    StringHelper.addArguments(list, "-strict", "experimental", "-ss", "0");
                    list.add(StringHelper.addOption(list, "-t", "").append(shortestTime).toString());
                    list.add("" + outputPath);
                    cmd = list.toArray(new String[list.size()]);
                    break;
                }
                // Case 9 stacks four frames as [one] to [four], placed at the y points of frames 1
                // to 3. Music, if set, is input 4, and stickers start at 5, or at 4 without music.
                case 9: {
                    String[] borderParts = new String[4];
                    StringBuilder builder = new StringBuilder(", drawbox=x=0:y=0:width=");
                    StringHelper.appendWidth(CollageStore.frames.get(0), builder, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(0).getHeight(), builder, ":thickness=");
                    borderParts[0] = StringHelper.appendAndBuild(builder.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [one];");
                    StringBuilder builder1 = new StringBuilder(", drawbox=x=0:y=");
                    builder1.append(-(halfBorderWidth / 2));
                    builder1.append(":width=");
                    StringHelper.appendWidth(CollageStore.frames.get(1), builder1, ":height=");
                    // The two inner boxes get height plus halfBorderWidth inline, because they
                    // have neighbours above and below.
                    borderParts[1] = StringHelper.appendAndBuild(builder1.append(CollageStore.frames.get(1).getHeight() + halfBorderWidth).append(":thickness=").append(halfBorderWidth)
                            .append(":color=").append(strColor).append("@"), strOpacity, " [two];");
                    StringBuilder builder2 = new StringBuilder(", drawbox=x=0:y=");
                    builder2.append(-(halfBorderWidth / 2));
                    builder2.append(":width=");
                    StringHelper.appendWidth(CollageStore.frames.get(2), builder2, ":height=");
                    borderParts[2] = StringHelper.appendAndBuild(builder2.append(CollageStore.frames.get(2).getHeight() + halfBorderWidth).append(":thickness=").append(halfBorderWidth)
                            .append(":color=").append(strColor).append("@"), strOpacity, " [three];");
                    StringBuilder builder3 = new StringBuilder(", drawbox=x=0:y=");
                    builder3.append(-(halfBorderWidth / 2));
                    builder3.append(":width=");
                    StringHelper.appendWidth(CollageStore.frames.get(3), builder3, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(3).getHeight(), builder3, ":thickness=");
                    borderParts[3] = StringHelper.appendAndBuild(builder3.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [four];");
                    list.add("-y");
                    String scaleChain = "";
                    String trimChain = "";
                    for (int i = 0; i < totalMedia; i++) {
                        String scalePart;
                        if (CollageStore.frames.get(i).getIsImage()) {
                            list.add("-loop");
                            list.add("1");
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            trimChain = trimChain + " [" + i + ":v] trim=duration=" + shortestTime + " [v" + (i + 1) + "];";
                            StringBuilder scaleBuilder = StringHelper.labelBuilder(" [v", i + 1, "] setpts=PTS-STARTPTS, scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        } else {
                            list.add(StringHelper.addOption(list, "-ss", "").append(CollageStore.frames.get(i).getStartTime()).toString());
                            list.add("-t");
                            list.add("" + shortestTime);
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            StringBuilder scaleBuilder = new StringBuilder();
                            scaleBuilder.append(" [").append(i).append(":v] setpts=PTS-STARTPTS,crop=w=")
                                    .append(CollageStore.frames.get(i).getCrop_width()).append(":h=")
                                    .append(CollageStore.frames.get(i).getCrop_height()).append(":x=")
                                    .append(CollageStore.frames.get(i).getCrop_X()).append(":y=")
                                    .append(CollageStore.frames.get(i).getCrop_Y()).append(", scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        }
                        scaleChain = StringHelper.builderOf(scaleChain, scalePart).append(borderParts[i]).toString();
                    }
                    int overlayIndex;
                    if (hasAudioTrack) {
                        list.add(StringHelper.addOption(list, "-ss", "").append(audioSeekPosition / 1000).toString());
                        list.add("-i");
                        list.add(audioPath);
                        overlayIndex = 5;
                    } else {
                        overlayIndex = 4;
                    }
                    StringBuilder filterBuilder = new StringBuilder("nullsrc=size=");
                    StringHelper.appendParts(filterBuilder, sizeTxt, " [base];", trimChain, scaleChain);
                    // Every overlay after the first gives only y, so all four frames sit at x 0.
                    String layout = filterBuilder.append(" [base][one] overlay=shortest=1 [tmp1]; [tmp1][two] overlay=shortest=1:y=")
                            .append(CollageStore.frames.get(1).getYPoint())
                            .append(" [tmp2]; [tmp2][three] overlay=shortest=1:y=")
                            .append(CollageStore.frames.get(2).getYPoint())
                            .append(" [tmp3]; [tmp3][four] overlay=shortest=1:y=")
                            .append(CollageStore.frames.get(3).getYPoint()).toString();
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        list.add("-i");
                        list.add(obj.StickerPath);
                    }
                    String stickerChain = "";
                    String lastLabel = "out";
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        stickerChain = stickerChain + "[" + lastLabel + "];[" + lastLabel + "][" + overlayIndex + ":v] overlay=x=" + obj.StickerX + ":y="
                                + obj.StickerY;
                        lastLabel = StringHelper.nextLabel(lastLabel, i);
                        overlayIndex++;
                    }
                    list.add("-filter_complex");
                    list.add(layout + stickerChain);
                    if (hasAudioTrack) {
                        list.add("-map");
                        // Four frame inputs occupy numbers 0 to 3, so music is input 4.
                        list.add("4:a");
                    } else {
                        for (int i = 0; i < audioTracks.size(); i++) {
                            AudioTrackData data = audioTracks.get(i);
                            if (data.isSelected) {
                                list.add("-map");
                                list.add(data.mapPosition + ":a");
                            }
                        }
                    }
                    StringHelper.addArguments(list, "-c:a", "copy", "-ab", "128k");
                    StringHelper.addArguments(list, "-c:v", "mpeg4", "-r", "15");
                    StringHelper.addArguments(list, "-b:v", "2500k", "-sample_fmt", "s16");
                    StringHelper.addArguments(list, "-strict", "experimental", "-ss", "0");
                    list.add(StringHelper.addOption(list, "-t", "").append(shortestTime).toString());
                    list.add("" + outputPath);
                    cmd = list.toArray(new String[list.size()]);
                    break;
                }
                // Case 10 places four frames in a row as [one] to [four], each later frame
                // overlaid at its x point.
                case 10: {
                    String[] borderParts = new String[4];
                    StringBuilder builder = new StringBuilder(", drawbox=x=0:y=0:width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(0).getWidth(), builder, ":height=");
                    borderParts[0] = StringHelper.appendAndBuild(builder.append(CollageStore.frames.get(0).getHeight()).append(":thickness=").append(halfBorderWidth)
                            .append(":color=").append(strColor).append("@"), strOpacity, " [one];");
                    // The two inner boxes start at -(halfBorderWidth / 2) on x and are widened by
                    // halfBorderWidth inline, as in case 4's middle box.
                    borderParts[1] = StringHelper.appendAndBuild(new StringBuilder(", drawbox=x=").append(-(halfBorderWidth / 2)).append(":y=0:width=")
                            .append(CollageStore.frames.get(1).getWidth() + halfBorderWidth).append(":height=")
                            .append(CollageStore.frames.get(1).getHeight()).append(":thickness=").append(halfBorderWidth).append(":color=")
                            .append(strColor).append("@"), strOpacity, " [two];");
                    borderParts[2] = StringHelper.appendAndBuild(new StringBuilder(", drawbox=x=").append(-(halfBorderWidth / 2)).append(":y=0:width=")
                            .append(CollageStore.frames.get(2).getWidth() + halfBorderWidth).append(":height=")
                            .append(CollageStore.frames.get(2).getHeight()).append(":thickness=").append(halfBorderWidth).append(":color=")
                            .append(strColor).append("@"), strOpacity, " [three];");
                    StringBuilder builder1 = new StringBuilder(", drawbox=x=");
                    builder1.append(-(halfBorderWidth / 2));
                    builder1.append(":y=0:width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(3).getWidth(), builder1, ":height=");
                    borderParts[3] = StringHelper.appendAndBuild(builder1.append(CollageStore.frames.get(3).getHeight()).append(":thickness=").append(halfBorderWidth)
                            .append(":color=").append(strColor).append("@"), strOpacity, " [four];");
                    list.add("-y");
                    String scaleChain = "";
                    String trimChain = "";
                    for (int i = 0; i < totalMedia; i++) {
                        String scalePart;
                        if (CollageStore.frames.get(i).getIsImage()) {
                            list.add("-loop");
                            list.add("1");
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            trimChain = trimChain + " [" + i + ":v] trim=duration=" + shortestTime + " [v" + (i + 1) + "];";
                            StringBuilder scaleBuilder = StringHelper.labelBuilder(" [v", i + 1, "] setpts=PTS-STARTPTS, scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        } else {
                            list.add(StringHelper.addOption(list, "-ss", "").append(CollageStore.frames.get(i).getStartTime()).toString());
                            list.add("-t");
                            list.add("" + shortestTime);
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            StringBuilder scaleBuilder = new StringBuilder();
                            scaleBuilder.append(" [").append(i).append(":v] setpts=PTS-STARTPTS, crop=w=")
                                    .append(CollageStore.frames.get(i).getCrop_width()).append(":h=")
                                    .append(CollageStore.frames.get(i).getCrop_height()).append(":x=")
                                    .append(CollageStore.frames.get(i).getCrop_X()).append(":y=")
                                    .append(CollageStore.frames.get(i).getCrop_Y()).append(",scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        }
                        scaleChain = StringHelper.builderOf(scaleChain, scalePart).append(borderParts[i]).toString();
                    }
                    int overlayIndex;
                    if (hasAudioTrack) {
                        list.add(StringHelper.addOption(list, "-ss", "").append(audioSeekPosition / 1000).toString());
                        list.add("-i");
                        list.add(audioPath);
                        overlayIndex = 5;
                    } else {
                        overlayIndex = 4;
                    }
                    StringBuilder filterBuilder = new StringBuilder("nullsrc=size=");
                    StringHelper.appendParts(filterBuilder, sizeTxt, " [base];", trimChain, scaleChain);
                    // Only x is given for frames 1 to 3, so all of them sit on the top edge.
                    String layout = filterBuilder.append(" [base][one] overlay=shortest=1 [tmp1]; [tmp1][two] overlay=shortest=1:x=")
                            .append(CollageStore.frames.get(1).getXPoint())
                            .append(" [tmp2]; [tmp2][three] overlay=shortest=1:x=")
                            .append(CollageStore.frames.get(2).getXPoint())
                            .append(" [tmp3]; [tmp3][four] overlay=shortest=1:x=")
                            .append(CollageStore.frames.get(3).getXPoint()).toString();
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        list.add("-i");
                        list.add(obj.StickerPath);
                    }
                    String stickerChain = "";
                    String lastLabel = "out";
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        stickerChain = stickerChain + "[" + lastLabel + "];[" + lastLabel + "][" + overlayIndex + ":v] overlay=x=" + obj.StickerX + ":y="
                                + obj.StickerY;
                        lastLabel = StringHelper.nextLabel(lastLabel, i);
                        overlayIndex++;
                    }
                    list.add("-filter_complex");
                    list.add(layout + stickerChain);
                    if (hasAudioTrack) {
                        list.add("-map");
                        list.add("4:a");
                    } else {
                        for (int i = 0; i < audioTracks.size(); i++) {
                            AudioTrackData data = audioTracks.get(i);
                            if (data.isSelected) {
                                list.add("-map");
                                list.add(data.mapPosition + ":a");
                            }
                        }
                    }
                    StringHelper.addArguments(list, "-c:a", "copy", "-ab", "128k");
                    StringHelper.addArguments(list, "-c:v", "mpeg4", "-r", "15");
                    StringHelper.addArguments(list, "-b:v", "2500k", "-sample_fmt", "s16");
                    StringHelper.addArguments(list, "-strict", "experimental", "-ss", "0");
                    list.add(StringHelper.addOption(list, "-t", "").append(shortestTime).toString());
                    list.add("" + outputPath);
                    cmd = list.toArray(new String[list.size()]);
                    break;
                }
                // Case 11 has four frames: [two] is placed by its x point, [three] by its y point,
                // and [four] by both.
                case 11: {
                    String[] borderParts = new String[4];
                    StringBuilder builder = new StringBuilder(", drawbox=x=0:y=0:width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(0).getWidth(), builder, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(0).getHeight(), builder, ":thickness=");
                    borderParts[0] = StringHelper.appendAndBuild(builder.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [one];");
                    StringBuilder builder1 = new StringBuilder(", drawbox=x=");
                    builder1.append(-(halfBorderWidth / 2));
                    builder1.append(":y=0:width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(1).getWidth(), builder1, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(1).getHeight(), builder1, ":thickness=");
                    borderParts[1] = StringHelper.appendAndBuild(builder1.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [two];");
                    StringBuilder builder2 = new StringBuilder(", drawbox=x=0:y=");
                    builder2.append(-(halfBorderWidth / 2));
                    builder2.append(":width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(2).getWidth(), builder2, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(2).getHeight(), builder2, ":thickness=");
                    borderParts[2] = StringHelper.appendAndBuild(builder2.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [three];");
                    // The fourth box is shifted on both axes, because that frame has neighbours on
                    // its left and top.
                    StringBuilder builder3 = new StringBuilder(", drawbox=x=");
                    builder3.append(-(halfBorderWidth / 2));
                    builder3.append(":y=");
                    builder3.append(-(halfBorderWidth / 2));
                    builder3.append(":width=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(3).getWidth(), builder3, ":height=");
                    StringHelper.appendWithBorder(halfBorderWidth, 2, CollageStore.frames.get(3).getHeight(), builder3, ":thickness=");
                    borderParts[3] = StringHelper.appendAndBuild(builder3.append(halfBorderWidth).append(":color=").append(strColor).append("@"), strOpacity, " [four];");
                    list.add("-y");
                    String trimChain = "";
                    String scaleChain = "";
                    for (int i = 0; i < totalMedia; i++) {
                        String scalePart;
                        if (CollageStore.frames.get(i).getIsImage()) {
                            list.add("-loop");
                            list.add("1");
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            trimChain = trimChain + " [" + i + ":v] trim=duration=" + shortestTime + " [v" + (i + 1) + "];";
                            StringBuilder scaleBuilder = StringHelper.labelBuilder(" [v", i + 1, "] setpts=PTS-STARTPTS, scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        } else {
                            list.add(StringHelper.addOption(list, "-ss", "").append(CollageStore.frames.get(i).getStartTime()).toString());
                            list.add("-t");
                            list.add("" + shortestTime);
                            list.add("-i");
                            list.add(CollageStore.frames.get(i).getVideoUrl());
                            StringBuilder scaleBuilder = new StringBuilder();
                            scaleBuilder.append(" [").append(i).append(":v] setpts=PTS-STARTPTS,crop=w=")
                                    .append(CollageStore.frames.get(i).getCrop_width()).append(":h=")
                                    .append(CollageStore.frames.get(i).getCrop_height()).append(":x=")
                                    .append(CollageStore.frames.get(i).getCrop_X()).append(":y=")
                                    .append(CollageStore.frames.get(i).getCrop_Y()).append(", scale=");
                            StringHelper.appendWidth(CollageStore.frames.get(i), scaleBuilder, "x");
                            scalePart = StringHelper.appendHeight(CollageStore.frames.get(i), scaleBuilder);
                        }
                        scaleChain = StringHelper.builderOf(scaleChain, scalePart).append(borderParts[i]).toString();
                    }
                    int overlayIndex;
                    if (hasAudioTrack) {
                        list.add(StringHelper.addOption(list, "-ss", "").append(audioSeekPosition / 1000).toString());
                        list.add("-i");
                        list.add(audioPath);
                        overlayIndex = 5;
                    } else {
                        overlayIndex = 4;
                    }
                    StringBuilder filterBuilder = new StringBuilder("nullsrc=size=");
                    StringHelper.appendParts(filterBuilder, sizeTxt, " [base];", trimChain, scaleChain);
                    // Frame 3 is the only overlay in this case given both coordinates.
                    String layout = filterBuilder.append(" [base][one] overlay=shortest=1 [tmp1]; [tmp1][two] overlay=shortest=1:x=")
                            .append(CollageStore.frames.get(1).getXPoint())
                            .append(" [tmp2]; [tmp2][three] overlay=shortest=1:y=")
                            .append(CollageStore.frames.get(2).getYPoint())
                            .append(" [tmp3]; [tmp3][four] overlay=shortest=1:x=")
                            .append(CollageStore.frames.get(3).getXPoint()).append(":y=").append(CollageStore.frames.get(3).getYPoint())
                            .toString();
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        list.add("-i");
                        list.add(obj.StickerPath);
                    }
                    String stickerChain = "";
                    String lastLabel = "out";
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerObj obj = stickers.get(i);
                        stickerChain = stickerChain + "[" + lastLabel + "];[" + lastLabel + "][" + overlayIndex + ":v] overlay=x=" + obj.StickerX + ":y="
                                + obj.StickerY;
                        lastLabel = StringHelper.nextLabel(lastLabel, i);
                        overlayIndex++;
                    }
                    list.add("-filter_complex");
                    list.add(layout + stickerChain);
                    if (hasAudioTrack) {
                        list.add("-map");
                        list.add("4:a");
                    } else {
                        for (int i = 0; i < audioTracks.size(); i++) {
                            AudioTrackData data = audioTracks.get(i);
                            if (data.isSelected) {
                                list.add("-map");
                                list.add(data.mapPosition + ":a");
                            }
                        }
                    }
                    StringHelper.addArguments(list, "-c:a", "copy", "-ab", "128k");
                    StringHelper.addArguments(list, "-c:v", "mpeg4", "-r", "15");
                    StringHelper.addArguments(list, "-b:v", "2500k", "-sample_fmt", "s16");
                    StringHelper.addArguments(list, "-strict", "experimental", "-ss", "0");
                    list.add(StringHelper.addOption(list, "-t", "").append(shortestTime).toString());
                    list.add("" + outputPath);
                    cmd = list.toArray(new String[list.size()]);
                    break;
                }
                default:
                    // No video command for this layout.
                    return -1;
            }
            // This runs inside doInBackground. Returning 0 only means the command was handed to
            // FfmpegExecuteTask, not that the video has been written.
            runFfmpegCommand(CollageMakerActivity.this, cmd, shortestTime);
            return 0;
        }

        @Override
        public Integer doInBackground(Void... arg0) {
            return buildAndRunCommand();
        }

        @Override
        public void onPostExecute(Integer result) {
            // 1: every frame is a photo, so the collage is saved as a picture instead.
            if (result == 1) {
                new FinishCollageTask().execute();
            } else if (result == -1) {
                // For -1 the dialog opened in onPreExecute is closed and a toast explains why. For
                // 0 the dialog stays open while FFmpeg works.
                saveDialog.dismiss();
                Toast.makeText(CollageMakerActivity.this, "This layout cannot be made into a video", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Handles the all-photo result of RenderCollageTask. onPreExecute ends sticker editing and
     * builds a CollageRenderer for a screen-width square. doInBackground only returns true.
     * onPostExecute closes the dialog, opens the saved-image screen and finishes this activity one
     * second later.
     */
    public class FinishCollageTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        public void onPostExecute(Boolean result) {
            saveDialog.dismiss();
            startActivity(new Intent(CollageMakerActivity.this, Activity_Image_SavedView.class));
            handler.postDelayed(finishRunnable, 1000L);
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            return Boolean.TRUE;
        }

        @Override
        public void onPreExecute() {
            for (StickerData data : CollageStore.stickerViews) {
                data.singlefview.finishEditing();
            }
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            // The renderer object is not kept. Its constructor receives the context and the screen
            // width twice.
            new CollageRenderer(context, widthPixels, widthPixels);
        }
    }

    /**
     * Shows audioTracks as single-choice rows labelled by mapPosition + 1, so a track for frame
     * index 0 reads Track :1.
     */
    public class AudioTrackAdapter extends BaseAdapter {
        public LayoutInflater inflater;

        @SuppressLint({"WrongConstant"})
        public AudioTrackAdapter(Context context) {
            this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        }

        @Override
        public int getCount() {
            return audioTracks.size();
        }

        @Override
        public Object getItem(int arg0) {
            return audioTracks.get(arg0);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        @SuppressLint({"InflateParams"})
        public View getView(final int position, View convertView, ViewGroup parent) {
            TrackViewHolder viewHolder;
            // Recycled rows keep their TrackViewHolder in the view tag, so findViewById runs only
            // for newly inflated rows.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.collage_row_audiotrack_list, null);
                viewHolder = new TrackViewHolder();
                viewHolder.checkButton = (ImageButton) convertView.findViewById(R.id.imgbtn_chk);
                viewHolder.trackLabel = (TextView) convertView.findViewById(R.id.tvAudioTrack);
                viewHolder.rowLayout = (RelativeLayout) convertView.findViewById(R.id.rev_layout);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (TrackViewHolder) convertView.getTag();
            }

            viewHolder.trackLabel.setText("Track :" + (audioTracks.get(position).mapPosition + 1));

            if (audioTracks.get(position).isSelected) {
                viewHolder.checkButton.setBackgroundResource(R.drawable.collage_check_on);
            } else {
                viewHolder.checkButton.setBackgroundResource(R.drawable.collage_check_off);
            }

            // Tapping a row or its check button selects that track, clears every other one and
            // redraws the list. position is final, so each listener remembers its own row.
            viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < audioTracks.size(); i++) {
                        if (i == position) {
                            audioTracks.get(i).isSelected = true;
                        } else {
                            audioTracks.get(i).isSelected = false;
                        }
                    }
                    notifyDataSetChanged();
                }
            });

            viewHolder.checkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < audioTracks.size(); i++) {
                        if (i == position) {
                            audioTracks.get(i).isSelected = true;
                        } else {
                            audioTracks.get(i).isSelected = false;
                        }
                    }
                    notifyDataSetChanged();
                }
            });

            return convertView;
        }

        public class TrackViewHolder {
            public ImageButton checkButton;
            public RelativeLayout rowLayout;
            public TextView trackLabel;
        }
    }

    /**
     * Sends the toolbar back button through the same confirmation sheet as the system back key.
     */
    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }

    /**
     * Empties one frame. It restores the thumb's placeholder colour, shows the add button, clears
     * the path and the photo flag, and removes that frame's track entry.
     */
    public class ClearFrameClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pause();
                // The add, edit and clear handlers pause the music and return it to the saved seek
                // point before changing a frame.
                audioPlayer.seekTo(audioSeekPosition);
            }

            if (musicPanel.getVisibility() == View.VISIBLE) {
                // The music panel slides down with an animation before it is hidden.
                musicPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.college_bottomdown));
                musicPanel.setVisibility(View.GONE);
            }

            currentFrameIndex = Integer.parseInt("" + view.getTag());
            frameThumbs.get(currentFrameIndex).setImageBitmap(null);
            frameThumbs.get(currentFrameIndex).setBackgroundColor(Color.parseColor("#e8d9c8"));
            addButtons.get(currentFrameIndex).setVisibility(View.VISIBLE);
            editButtons.get(currentFrameIndex).setVisibility(View.GONE);
            clearButtons.get(currentFrameIndex).setVisibility(View.GONE);

            CollageStore.frames.get(currentFrameIndex).setVideoUrl(null);
            // With isImage false and a null path, the emptied frame counts as neither filled nor a
            // photo.
            CollageStore.frames.get(currentFrameIndex).setIsImage(Boolean.FALSE);

            // Only the first entry whose mapPosition equals the frame index is removed. The method
            // returns right after the remove, so the loop never continues over the shifted list.
            for (int i = 0; i < audioTracks.size(); i++) {
                AudioTrackData track = audioTracks.get(i);
                if (track.mapPosition == currentFrameIndex) {
                    audioTracks.remove(track);
                    return;
                }
            }
        }
    }

    /**
     * Toggles the music. Pausing cancels the progress loop. Playing first seeks to the bar's
     * position, then starts the player and the 500 ms loop.
     */
    public class PlayPauseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.pause();
                handler.removeCallbacks(audioProgressRunnable);
                playAudioButton.setBackgroundResource(R.drawable.college_play);
                return;
            }
            audioPlayer.seekTo(audioSeekBar.getProgress());
            audioPlayer.start();
            handler.postDelayed(audioProgressRunnable, 500L);
            playAudioButton.setBackgroundResource(R.drawable.college_pause);
        }
    }

    /**
     * Photo frames open the photo editor for request 14, with output temp<index>.jpg in TMPIMG.
     * Video frames return to the trimmer for request 13, using the same ratio arithmetic as the
     * first pick.
     */
    public class EditFrameClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pause();
                audioPlayer.seekTo(audioSeekPosition);
            }

            currentFrameIndex = Integer.parseInt("" + view.getTag());

            // Editing for image frame
            if (CollageStore.frames.get(currentFrameIndex).getIsImage()) {
                // After an edit, the editor reopens that frame on its last edited output rather
                // than on the frame's stored URL.
                if (photoEditPending && editedFrameIndex == currentFrameIndex) {
                    photoEditPending = false;

                    Intent editIntent = new Intent(CollageMakerActivity.this, TextOnPhotoEditorVideoCollage.class);
                    editIntent.putExtra("mpath", currentMediaPath);

                    // The editor's output folder is created if it is missing, in case
                    // clearTempImages or the user removed it.
                    String tempPath = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/" + getResources().getString(R.string.app_folder_name) + "/TMPIMG";
                    File tempDir = new File(tempPath);
                    if (!tempDir.exists()) {
                        tempDir.mkdir();
                    }

                    editIntent.putExtra("outputpath", tempPath + "/temp" + currentFrameIndex + ".jpg");
                    editIntent.putExtra("frmpos", currentFrameIndex);
                    startActivityForResult(editIntent, 14);
                } else {
                    Intent editIntent = new Intent(CollageMakerActivity.this, TextOnPhotoEditorVideoCollage.class);
                    Log.d("Collage", "Imageurl>>> " + CollageStore.frames.get(currentFrameIndex).getVideoUrl());
                    editIntent.putExtra("mpath", "" + CollageStore.frames.get(currentFrameIndex).getVideoUrl());

                    String tempPath = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/" + getResources().getString(R.string.app_folder_name) + "/TMPIMG";
                    File tempDir = new File(tempPath);
                    if (!tempDir.exists()) {
                        tempDir.mkdir();
                    }

                    editIntent.putExtra("outputpath", tempPath + "/temp" + currentFrameIndex + ".jpg");
                    editIntent.putExtra("frmpos", currentFrameIndex);
                    startActivityForResult(editIntent, 14);
                }
            }
            // Editing for video frame
            else {
                // ratio_x divides by the frame's height and ratio_y by its width, as in the
                // request 10 handler. On a 1080 screen, a cell of width 540 and height 1080 gives
                // ratio_x 1 and ratio_y 2.
                int ratioX = screenWidth / CollageStore.frames.get(currentFrameIndex).getHeight();
                int ratioY = screenWidth / CollageStore.frames.get(currentFrameIndex).getWidth();

                Intent trimIntent = new Intent(CollageMakerActivity.this, VideoCropAndCutActivity.class);
                trimIntent.putExtra("videopath", "" + CollageStore.frames.get(currentFrameIndex).getVideoUrl());
                trimIntent.putExtra("ratio_x", ratioX);
                trimIntent.putExtra("ratio_y", ratioY);
                trimIntent.putExtra("frmpos", currentFrameIndex);
                startActivityForResult(trimIntent, 13);
            }
        }
    }

    /**
     * Opens a sheet to choose a photo or a video for the tapped frame. currentFrameIndex is taken
     * from the tag before the sheet shows, and the picker result is stored at that index.
     */
    public class AddMediaClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                audioPlayer.pause();
                audioPlayer.seekTo(audioSeekPosition);
            }
            currentFrameIndex = Integer.parseInt("" + view.getTag());
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_video_camera, null);
            mediaPickerDialog = new BottomSheetDialog(CollageMakerActivity.this, R.style.MyBottomSheetDialogTheme);
            mediaPickerDialog.setContentView(dialogView);

            LinearLayout pickImage = (LinearLayout) mediaPickerDialog.findViewById(R.id.btn_selectimage);
            pickImage.setOnClickListener(new PickImageListener());

            LinearLayout pickVideo = (LinearLayout) mediaPickerDialog.findViewById(R.id.btn_selectvideo);
            pickVideo.setOnClickListener(new PickVideoListener());

            mediaPickerDialog.show();
        }

        /**
         * Starts the video picker, which sets imageModeFlag to false, then closes the sheet.
         */
        public class PickVideoListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                int frameIndex = currentFrameIndex;
                openVideoPicker();
                mediaPickerDialog.dismiss();
            }
        }

        /**
         * Starts the image picker, which sets imageModeFlag to true, then closes the sheet.
         */
        public class PickImageListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                int frameIndex = currentFrameIndex;
                openImagePicker();
                mediaPickerDialog.dismiss();
            }
        }
    }

    /**
     * Applies the bar's progress as the alpha of every border frame, so one opacity covers the
     * whole collage. The render reads it back from frame 0.
     */
    public class OpacityChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int count = CollageStore.borderFrames.size();
            for (int i = 0; i < count; i++) {
                CollageStore.borderFrames.get(i).setColorAlpha(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Applies the bar's progress as the stroke width of every border frame. The render halves
     * frame 0's value to get halfBorderWidth.
     */
    public class BorderWidthChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int count = CollageStore.borderFrames.size();
            for (int i = 0; i < count; i++) {
                CollageStore.borderFrames.get(i).setStrokeWidth(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Builds the grid once the container has a size. It first removes itself so it runs once, then
     * creates one cell view, one CollageData and one BorderAttribute per frame from the JSON entry
     * at templatePosition.
     */
    public class PreDrawFrameListener implements ViewTreeObserver.OnPreDrawListener {
        @Override
        @SuppressLint({"NewApi"})
        public boolean onPreDraw() {
            collageContainer.getViewTreeObserver().removeOnPreDrawListener(this);

            // The padding is the same value Done subtracts when it sizes the saved bitmap, so the
            // screen grid and the PNG line up.
            int padding = dpToPx((int) getResources().getDimension(R.dimen.collage_middle_padding), getApplicationContext());
            frameWidth = collageContainer.getWidth() - padding;
            frameHeight = collageContainer.getHeight() - padding;

            // collageCanvas positions its children with setX and setY. Its first child is an empty
            // square of screenWidth at 0,0, and the cells follow.
            collageCanvas = new AbsoluteLayout(getApplicationContext());

            LinearLayout canvasCell = new LinearLayout(getApplicationContext());
            canvasCell.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, screenWidth));
            canvasCell.setGravity(17);
            canvasCell.setX(0);
            canvasCell.setY(0);
            collageCanvas.addView(canvasCell);
            collageContainer.addView(collageCanvas);

            int frameType = templatePosition;

            // borderFrames is emptied before createFrameView refills it below, so its positions
            // match the frames added in this pass.
            if (CollageStore.borderFrames.size() > 0) {
                CollageStore.borderFrames.clear();
            }

            // frameType "r" means a row-first layout; any other value means column-first. noofRC
            // is the number of rows or columns, and each rcValues entry's numRow is how many cells
            // that row or column is split into.
            String layoutFormat = frameJson.imgInfo.get(frameType).frameType;
            int totalRows = frameJson.imgInfo.get(frameType).noofRC;
            List<FrameRCInfo> rowSplits = frameJson.imgInfo.get(frameType).rcValues;

            int frameCount = 0;

            if (layoutFormat.equals("r")) {
                // On-screen cells divide frameHeight, while CollageData divides screenWidth, so
                // render geometry always lives on a screenWidth square whatever the container's
                // shape. With 2 rows, frameHeight 900 and screenWidth 1080, cells are 450 high on
                // screen and 540 in data.
                int cellHeight = frameHeight / totalRows;
                int cellDataSize = screenWidth / totalRows;

                int currentY = 0, currentYData = 0;

                for (int i = 0; i < totalRows; i++) {
                    int columns = rowSplits.get(i).numRow;

                    // With 2 columns and frameWidth 1000, each cell is 500 wide on screen and 540
                    // in data. Integer division drops any remainder, so 3 columns of 1000 leave 1
                    // px unused.
                    int cellWidth = frameWidth / columns;
                    int cellWidthData = screenWidth / columns;

                    int currentX = 0, currentXData = 0;

                    for (int j = 0; j < columns; j++) {
                        LinearLayout cell = new LinearLayout(getApplicationContext());
                        cell.setLayoutParams(new ViewGroup.LayoutParams(cellWidth, cellHeight));
                        View frameView = createFrameView(cell, frameCount);
                        cell.addView(frameView);

                        cell.setX(currentX);
                        cell.setY(currentY);
                        collageCanvas.addView(cell);

                        CollageData data = new CollageData();
                        data.setWidth(cellWidthData);
                        data.setHeight(cellDataSize);
                        // Points are stored one pixel past the running offset, so cells at data x
                        // 0 and 540 get xPoint 1 and 541. The render uses these as overlay
                        // coordinates.
                        data.setXPoint(currentXData + 1);
                        data.setYPoint(currentYData + 1);
                        data.setIsImage(Boolean.FALSE);
                        CollageStore.frames.add(data);

                        frameCount++;
                        currentX += cellWidth;
                        currentXData += cellWidthData;

                        // Border flags mark inner edges only. In a row of 2 cells, cell 0 gets
                        // right and cell 1 gets left, and a middle cell of 3 gets both. Rows get
                        // bottom, top or both the same way, and a lone cell gets none.
                        BorderAttribute border = new BorderAttribute();

                        if (j == 0 && j < columns - 1) border.setBorderRight(true);
                        if (j > 0 && j < columns - 1) {
                            border.setBorderLeft(true);
                            border.setBorderRight(true);
                        }
                        if (j > 0 && j == columns - 1) border.setBorderLeft(true);
                        if (i == 0 && i < totalRows - 1) border.setBorderBottom(true);
                        if (i > 0 && i < totalRows - 1) {
                            border.setBorderTop(true);
                            border.setBorderBottom(true);
                        }
                        if (i > 0 && i == totalRows - 1) border.setBorderTop(true);

                        CollageStore.borders.add(border);
                    }
                    currentY += cellHeight;
                    currentYData += cellDataSize;
                }
            } else {
                // Column-first mirror of the branch above. Cells divide frameWidth by the column
                // count and frameHeight by each column's cell count, while data divides
                // screenWidth for both.
                int cellWidth = frameWidth / totalRows;
                int cellDataSize = screenWidth / totalRows;

                int currentX = 0, currentXData = 0;

                for (int i = 0; i < totalRows; i++) {
                    int rows = rowSplits.get(i).numRow;

                    int cellHeight = frameHeight / rows;
                    int cellHeightData = screenWidth / rows;

                    int currentY = 0, currentYData = 0;

                    for (int j = 0; j < rows; j++) {
                        LinearLayout cell = new LinearLayout(getApplicationContext());
                        cell.setLayoutParams(new ViewGroup.LayoutParams(cellWidth, cellHeight));
                        View frameView = createFrameView(cell, frameCount);
                        cell.addView(frameView);

                        cell.setX(currentX);
                        cell.setY(currentY);
                        collageCanvas.addView(cell);

                        CollageData data = new CollageData();
                        data.setWidth(cellDataSize);
                        data.setHeight(cellHeightData);
                        data.setXPoint(currentXData + 1);
                        data.setYPoint(currentYData + 1);
                        data.setIsImage(Boolean.FALSE);
                        CollageStore.frames.add(data);

                        frameCount++;
                        BorderAttribute border = new BorderAttribute();

                        // Same inner-edge rule with the axes swapped: j walks down a column and
                        // sets bottom and top, while i walks across columns and sets right and
                        // left.
                        if (j == 0 && j < rows - 1) border.setBorderBottom(true);
                        if (j > 0 && j < rows - 1) {
                            border.setBorderTop(true);
                            border.setBorderBottom(true);
                        }
                        if (j > 0 && j == rows - 1) border.setBorderTop(true);
                        if (i == 0 && i < totalRows - 1) border.setBorderRight(true);
                        if (i > 0 && i < totalRows - 1) {
                            border.setBorderLeft(true);
                            border.setBorderRight(true);
                        }
                        if (i > 0 && i == totalRows - 1) border.setBorderLeft(true);

                        CollageStore.borders.add(border);
                        // Here the y offsets advance inside the inner loop, after the border step.
                        // The x offsets advance once per column, below.
                        currentY += cellHeight;
                        currentYData += cellHeightData;
                    }
                    currentX += cellWidth;
                    currentXData += cellDataSize;
                }
            }
            // Returning true lets the first frame draw go ahead with the new cells in place.
            return true;
        }
    }

    /**
     * Empty subclass whose type field supplies the generic CollageFrameJson type to fromJson.
     */
    public class FrameJsonTypeToken extends JsonTypeToken<CollageFrameJson> {
    }

    /**
     * Lets the user move, scale and rotate a photo thumb. A MultiTouchDetector state machine
     * tracks two pointers for the pinch-rotate gesture, and the tail of onTouch handles one-finger
     * drags with activePointerId, lastTouchX and lastTouchY. Each photo thumb gets its own
     * instance with its own detector.
     */
    public class FrameTouchListener implements View.OnTouchListener {
        public float lastTouchX;
        public float lastTouchY;
        /**
         * -1 means no finger is being tracked for dragging.
         */
        public int activePointerId = -1;
        public MultiTouchDetector gesture = new MultiTouchDetector(new ScaleRotateHandler());

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            MultiTouchDetector detector = gesture;
            int actionMasked = event.getActionMasked();
            // Action 0 clears the detector before anything else, so each touch sequence starts
            // from a clean state.
            if (actionMasked == 0) {
                detector.reset();
            }
            int pointerIndex = 0;
            // An invalid gesture skips all two-finger handling but still reaches the single-finger
            // drag code below.
            if (!detector.invalidGesture) {
                // Before a gesture is running, only actions 0, 1 and 5 change detector state.
                // Action 0 records the first pointer, action 1 resets, and action 5 starts the
                // gesture.
                if (!detector.gestureInProgress) {
                    if (actionMasked == 0) {
                        detector.activeId0 = event.getPointerId(0);
                        detector.activeId0MostRecent = true;
                    } else if (actionMasked == 1) {
                        detector.reset();
                    } else if (actionMasked == 5) {
                        // Second finger down: start a scale/rotate gesture
                        MotionEvent previousEvent = detector.previousEvent;
                        if (previousEvent != null) {
                            previousEvent.recycle();
                        }
                        detector.previousEvent = MotionEvent.obtain(event);
                        int actionIndex = event.getActionIndex();
                        // If the recorded first pointer is missing or is the one that just went
                        // down, findNewActiveIndex picks another pointer, excluding activeId1.
                        int firstIndex = event.findPointerIndex(detector.activeId0);
                        detector.activeId1 = event.getPointerId(actionIndex);
                        if (firstIndex < 0 || firstIndex == actionIndex) {
                            detector.activeId0 = event.getPointerId(detector.findNewActiveIndex(event, detector.activeId1, -1));
                        }
                        detector.activeId0MostRecent = false;
                        // After setContext updates the detector from this event, captureGesture
                        // stores the focus y and the span vector that later moves are measured
                        // against.
                        detector.setContext(view, event);
                        ((ScaleRotateHandler) detector.listener).captureGesture(view, detector);
                        detector.gestureInProgress = true;
                    }
                } else if (actionMasked == 1) {
                    detector.reset();
                } else if (actionMasked == 2) {
                    detector.setContext(view, event);
                    // Moves are applied only while the current-to-previous pressure ratio exceeds
                    // 0.67, so events with a sharp pressure drop are skipped.
                    if (detector.currentPressure / detector.previousPressure > 0.67F) {
                        ScaleRotateHandler handler = (ScaleRotateHandler) detector.listener;
                        // scaleFactor, currentLength and previousLength use -1 to mean not yet
                        // computed, and each is worked out at most once from the finger-difference
                        // vectors. A previous span of 100 and a current span of 150 give a factor
                        // of 1.5.
                        if (detector.scaleFactor == -1.0F) {
                            if (detector.currentLength == -1.0F) {
                                float diffX = detector.currentFingerDiffX;
                                float diffY = detector.currentFingerDiffY;
                                detector.currentLength = (float) Math.sqrt(diffY * diffY + diffX * diffX);
                            }
                            float currentLength = detector.currentLength;
                            if (detector.previousLength == -1.0F) {
                                float diffX = detector.previousFingerDiffX;
                                float diffY = detector.previousFingerDiffY;
                                detector.previousLength = (float) Math.sqrt(diffY * diffY + diffX * diffX);
                            }
                            detector.scaleFactor = currentLength / detector.previousLength;
                        }
                        float scaleFactor = detector.scaleFactor;
                        // The angle is measured from the span vector saved when the gesture
                        // started, not from the previous event.
                        float angle = Vector2.angleBetween(handler.savedTransform, detector.currentSpanVector);
                        // The transform pivot becomes (0, pivotY). The translation step uses
                        // focusX from 0 and focusY from pivotY as its delta.
                        float deltaX = detector.focusX - 0.0F;
                        float pivotY = handler.pivotY;
                        float deltaY = detector.focusY - pivotY;
                        // Move the pivot while keeping the view visually in place
                        if (view.getPivotX() != 0.0F || view.getPivotY() != pivotY) {
                            float[] before = {0.0F, 0.0F};
                            view.getMatrix().mapPoints(before);
                            view.setPivotX(0.0F);
                            view.setPivotY(pivotY);
                            float[] after = {0.0F, 0.0F};
                            view.getMatrix().mapPoints(after);
                            float offsetX = after[0] - before[0];
                            float offsetY = after[1] - before[1];
                            view.setTranslationX(view.getTranslationX() - offsetX);
                            view.setTranslationY(view.getTranslationY() - offsetY);
                        }
                        adjustTranslation(view, deltaX, deltaY);
                        // Scale is clamped between 0.5 and 10, so 8 × 1.5 = 12 becomes 10.
                        float scale = Math.max(0.5F, Math.min(10.0F, view.getScaleX() * scaleFactor));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                        float rotation = view.getRotation() + angle;
                        // Rotation is wrapped into the range −180 to 180, so 170 + 20 = 190
                        // becomes −170.
                        if (rotation > 180.0F) {
                            rotation -= 360.0F;
                        } else if (rotation < -180.0F) {
                            rotation += 360.0F;
                        }
                        view.setRotation(rotation);
                    }
                } else if (actionMasked == 3) {
                    detector.reset();
                } else if (actionMasked == 5) {
                    int firstId = detector.activeId0;
                    int secondId = detector.activeId1;
                    detector.reset();
                    detector.previousEvent = MotionEvent.obtain(event);
                    detector.activeId0 = !detector.activeId0MostRecent ? secondId : firstId;
                    detector.activeId1 = event.getPointerId(event.getActionIndex());
                    detector.activeId0MostRecent = false;
                    if (event.findPointerIndex(detector.activeId0) < 0 || detector.activeId0 == detector.activeId1) {
                        detector.activeId0 = event.getPointerId(detector.findNewActiveIndex(event, detector.activeId1, -1));
                    }
                    detector.setContext(view, event);
                    ((ScaleRotateHandler) detector.listener).captureGesture(view, detector);
                    detector.gestureInProgress = true;
                } else if (actionMasked == 6) {
                    // When a pointer lifts while more than two are down, a replacement is sought
                    // among the rest. With two or fewer down, or with no replacement found, the
                    // gesture ends.
                    int pointerCount = event.getPointerCount();
                    int actionIndex = event.getActionIndex();
                    int liftedId = event.getPointerId(actionIndex);
                    boolean gestureEnded;
                    if (pointerCount > 2) {
                        int firstId = detector.activeId0;
                        gestureEnded = false;
                        boolean replaced = false;
                        if (liftedId == firstId) {
                            int newIndex = detector.findNewActiveIndex(event, detector.activeId1, actionIndex);
                            if (newIndex < 0) {
                                gestureEnded = true;
                            } else {
                                detector.activeId0 = event.getPointerId(newIndex);
                                detector.activeId0MostRecent = true;
                                replaced = true;
                            }
                        } else if (liftedId == detector.activeId1) {
                            int newIndex = detector.findNewActiveIndex(event, firstId, actionIndex);
                            if (newIndex < 0) {
                                gestureEnded = true;
                            } else {
                                detector.activeId1 = event.getPointerId(newIndex);
                                detector.activeId0MostRecent = false;
                                replaced = true;
                            }
                        }
                        if (replaced) {
                            detector.previousEvent = MotionEvent.obtain(event);
                            detector.setContext(view, event);
                            ((ScaleRotateHandler) detector.listener).captureGesture(view, detector);
                            detector.gestureInProgress = true;
                        }
                        detector.previousEvent.recycle();
                        detector.previousEvent = MotionEvent.obtain(event);
                        detector.setContext(view, event);
                    } else {
                        gestureEnded = true;
                    }
                    // When the gesture ends, the pointer still down supplies the focus position
                    // and is kept as activeId0 for a later gesture.
                    if (gestureEnded) {
                        detector.setContext(view, event);
                        int remainingId = detector.activeId0;
                        if (liftedId == remainingId) {
                            remainingId = detector.activeId1;
                        }
                        int remainingIndex = event.findPointerIndex(remainingId);
                        detector.focusX = event.getX(remainingIndex);
                        detector.focusY = event.getY(remainingIndex);
                        detector.reset();
                        detector.activeId0 = remainingId;
                        detector.activeId0MostRecent = true;
                    }
                }
            }

            // Single finger drag
            int action = event.getAction();
            // ANDing the masked action with the raw action gives the masked action again, because
            // masking only clears the pointer-index bits.
            int maskedAction = event.getActionMasked() & action;
            int newPointerId;
            if (maskedAction != 0) {
                if (maskedAction == 1) {
                    newPointerId = -1;
                } else {
                    // A move drags the view only when no two-finger gesture is running. lastTouchX
                    // and lastTouchY are not updated during moves, and adjustTranslation maps each
                    // delta through the view's matrix.
                    if (maskedAction == 2) {
                        int findPointerIndex = event.findPointerIndex(activePointerId);
                        if (findPointerIndex != -1) {
                            float x = event.getX(findPointerIndex);
                            float y = event.getY(findPointerIndex);
                            if (!gesture.gestureInProgress) {
                                adjustTranslation(view, x - lastTouchX, y - lastTouchY);
                                return true;
                            }
                        }
                        return true;
                    }
                    if (maskedAction == 3) {
                        activePointerId = -1;
                        return true;
                    }
                    if (maskedAction != 6) {
                        return true;
                    }
                    // Bits 8 to 15 of the action give the index of the lifted pointer. If that was
                    // the dragging pointer, the other of the first two takes over, so index 0
                    // lifting hands over to index 1.
                    int releasedIndex = (0xff00 & action) >> 8;
                    if (event.getPointerId(releasedIndex) != activePointerId) {
                        return true;
                    }
                    if (releasedIndex == 0) {
                        pointerIndex = 1;
                    }
                    lastTouchX = event.getX(pointerIndex);
                    lastTouchY = event.getY(pointerIndex);
                    newPointerId = event.getPointerId(pointerIndex);
                }
            } else {
                // A down event records the first pointer's id and position as the drag start.
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                newPointerId = event.getPointerId(pointerIndex);
            }
            activePointerId = newPointerId;
            return true;
        }

        /**
         * mapVectors applies the view's scale and rotation, but not its translation, to the delta.
         * A 10 px move on a view scaled 2× therefore shifts it 20 px in its parent.
         */
        public final void adjustTranslation(View targetView, float f, float f2) {
            float[] fArr = new float[]{f, f2};
            targetView.getMatrix().mapVectors(fArr);
            targetView.setTranslationX(targetView.getTranslationX() + fArr[0]);
            targetView.setTranslationY(targetView.getTranslationY() + fArr[1]);
        }

        /**
         * Holds where a gesture started: pivotY is the focus y and savedTransform a copy of the
         * span vector, stored on each start or restart.
         */
        public class ScaleRotateHandler extends MultiTouchDetector.SimpleListener {
            public float pivotY;
            public Vector2 savedTransform = new Vector2();

            public boolean captureGesture(View targetView, MultiTouchDetector detector) {
                pivotY = detector.focusY;
                savedTransform.set(detector.currentSpanVector);
                return true;
            }
        }
    }
}
