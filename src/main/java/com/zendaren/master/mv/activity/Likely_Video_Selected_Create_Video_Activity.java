/*
 * Runs a screen where the user previews a template video, can attach a music track and a line of
 * drawn text, and exports the result through a chain of FFmpeg commands. On start,
 * PreloadAssetsTask reads the template's system_log JSON from its asset folder, sizes the player
 * to the template's aspect and starts looping playback. The Next button and the preview button
 * pick the next step from three path fields, pendingVideoPath, cachedVideoPath and
 * exportedVideoPath: a crop, an audio merge in MergeAudioTask, or a text overlay through
 * applyTextOverlay or runTextOverlayExport, each continuing from its completion handler.
 * isExporting decides whether progress goes to the full-screen dialog and ends in
 * finishWithResult, or goes to the small ring dialog and ends by saving to the gallery and
 * replaying the new file.
 */
package com.zendaren.master.mv.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.mobileffmpeg.Config;
import com.facebook.login.x;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.AudioClass;
import com.zendaren.master.mv.model.Datum;
import com.zendaren.master.mv.model.ImageData;
import com.zendaren.master.mv.model.MusicData;
import com.zendaren.master.mv.utils.MyApplication;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.core.DefaultHttpDataSourceFactory;
import app.core.FfmpegExecuteCallback;
import app.core.ColorAdapter;
import app.core.ProgressiveMediaSource;
import app.core.TrackSelectionFactory;
import app.core.EaseUtil;
import app.core.OverlayClickExecutionCallback;
import app.core.ListenerSet;
import app.core.DefaultTrackSelector;
import app.core.ImageLoader;
import app.core.MediaSource;
import app.core.TextOverlayExecutionCallback;
import app.core.FontStyleAdapter;
import app.core.VideoPlayer;
import app.core.AppState;
import app.core.Timeline;
import app.core.DefaultExtractorsFactory;
import app.core.StorageUtils;
import app.core.TrackSelectionArray;
import app.core.ColorPalette;
import app.core.BaseActivity2;
import app.core.CodedException;
import app.core.TrackSelector;
import app.core.ViewUtils;
import app.core.BottomSheetDialog;
import app.core.BandwidthMeter;
import app.core.AdConfig;
import app.core.SelectedMusicHolder;
import app.core.TrackGroupArray;
import app.core.DataSourceListener;
import app.core.ClickAnimator;
import app.core.AdManagerActivity;
import app.core.PlaybackBandwidthMeter;
import app.core.FfmpegExecutor;
import app.core.ParcelableAudioWrapper;
import app.core.CropLogExecutionCallback;
import app.core.FfmpegStatistics;
import app.core.StatisticsCallback;
import app.core.CropExecutionCallback;
import app.core.FfmpegTask;
import app.core.PlaybackParameters;
import app.core.ResultEntryListener;
import app.core.UserAgentDataSourceFactory;
import app.core.BackDialogNoListener;
import app.core.BackDialogYesListener;
import app.core.RenderStatistics;
import app.core.PostRefreshRunnable;
import app.core.Player;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the spinner, font-grid and colour-grid listener interfaces so that those widgets call
 * straight back into this activity. All state is held in public fields shared by the click
 * handlers, the background tasks and the FFmpeg completion handlers, so any step may read a value
 * another step left behind.
 */
public class Likely_Video_Selected_Create_Video_Activity
        extends BaseActivity2
        implements AdapterView.OnItemSelectedListener, FontStyleAdapter.OnItemClickListener, ColorAdapter.ColorSelectListener {

    public static final int INITIAL_INDEX = 0;

    // --- Data & System ---
    public Datum datum;
    /**
     * Template description parsed by PreloadAssetsTask from the asset file whose name contains
     * system_log. The command builders read its 'initial_inputs', 'a' and 'd' arrays. It stays
     * null until that task has parsed it.
     */
    public JSONObject systemLogJson;
    /**
     * Preview source taken from the datum in onCreate; PreloadAssetsTask plays it before any
     * rendered output exists.
     */
    public String datumVideoPath = "";
    public File assetsFolder;
    /**
     * Folder name of the template assets under StorageUtils.getAssetsDir, filled in by the
     * background task; the crop builders join it with the input's 'name' to locate the template
     * clip.
     */
    public String assetsDirName = "";
    /**
     * The user's clip from the 'videoPath' intent extra; the blended overlay commands pass it as
     * their second input, and it also feeds the thumbnail.
     */
    public String sourceVideoPath;
    /**
     * Latest progress percent, written by the statistics callback in applyTextOverlay and read by
     * the UI runnables that callback posts.
     */
    public int progressPercent = 0;

    // --- File & Path ---
    public String currentVideoPath = "";
    /**
     * Destination of the gallery copy made by saveToGallery, which then also becomes
     * currentVideoPath.
     */
    public String savedPath;
    /**
     * Track file chosen in Activity_Song_Edit under request 101; it stays empty until then, and
     * the cached-overlay branches only start a merge when it is non-empty.
     */
    public String musicTrackPath = "";
    /**
     * Rebuilt with a fresh timestamp on every MergeAudioTask run.
     */
    public String outputVideoPath;       // merged audio output
    /**
     * Set to the merge output just before runTextOverlayExport is called, which reads it as its
     * input file.
     */
    public String inputVideoPath;        // video used as base for text overlay
    /**
     * Non-empty after a text overlay succeeds; a successful merge and the reset button clear it
     * again.
     */
    public String cachedVideoPath = "";  // path after text overlay
    /**
     * Non-empty after a merge succeeds; a successful overlay and the reset button clear it again.
     */
    public String exportedVideoPath = ""; // path after audio merge
    /**
     * When non-empty, the Next and preview flows use it as the input of the next merge or overlay
     * instead of cropping again; each success handler shown here and the reset button set it back
     * to empty.
     */
    public String pendingVideoPath = "";
    /**
     * Chooses the rebuild route in reset and preview: empty means crop the template clip,
     * otherwise this path becomes the first input of the blended overlay command.
     */
    public String prefixVideoPath = "";

    // --- FFmpeg ---
    public String[] ffmpegArgs;
    /**
     * Template length in milliseconds: element 1 of the 'd' array read as seconds and multiplied
     * by 1000, so "15" gives 15000. The overlay progress divides the elapsed FFmpeg time by it.
     */
    public float durationMillis;

    // --- State Flags ---
    public boolean useWatermark = false;
    /**
     * True while the player runs with the preview cover hidden; the full-player button toggles
     * between pausing and playing on this flag.
     */
    public boolean previewVisible = false;
    /**
     * Set once the current edits have been rendered; a music pick, a song delete with prior
     * output, or the text Done button clears it so the next preview tap renders again.
     */
    public boolean playedOnce = false;
    /**
     * Selects the export path, with the full-screen dialog and finishWithResult on success, over
     * the preview path, with the ring dialog and an in-place reload of the player.
     */
    public boolean isExporting = false;
    /**
     * When true, the Next button skips all rendering and returns currentVideoPath straight away.
     */
    public boolean outputReady = false;
    /**
     * Whether a track is attached; it chooses between the audio-merge branches and the text-only
     * branches in both the Next and the preview handler.
     */
    public boolean musicSelected = false;

    // --- Handlers ---
    public Handler mainHandler = new Handler();
    public Handler secondaryHandler = new Handler();
    public Handler delayedHandler = new Handler();

    // --- Player ---
    public VideoPlayer videoPlayer;
    public TrackSelector trackSelector;
    public DefaultHttpDataSourceFactory dataSourceFactory;
    public DefaultExtractorsFactory extractorsFactory;
    public MediaSource mediaSource;

    // --- UI: Header ---
    public ImageView resetButton;

    // --- UI: Preview ---
    public RelativeLayout previewLayout;
    public TextView previewStatusText;
    public ImageView thumbnailView;
    public Button fullPlayerButton;

    // --- UI: Player ---
    public RelativeLayout playerParentLayout;
    public PlayerView playerView;

    // --- UI: Music ---
    public LinearLayout changeMusicLayout;
    public TextView musicNameText;
    public TextView changeMusicButton;
    public TextView changeMusicButton2;
    public ImageView deleteSongButton;

    // --- UI: Text Overlay ---
    public TextView addTextButton;
    public EditText textInput;

    // --- UI: Text Overlay Sub-Layouts ---
    public RelativeLayout colorPickerLayout;
    public ImageView fontPickerButton;
    public ImageView colorPickerButton;
    public RecyclerView fontRecycler;
    public RecyclerView colorRecycler;
    public Button doneButton;

    // --- UI: Progress (Full-screen) ---
    public Dialog fullScreenProgressDialog;
    public TextView progressPercentText;
    public RoundedHorizontalProgressBar horizontalProgressBar;
    public TextView stepText;

    // --- UI: Progress (Dialog) ---
    public Dialog progressDialog;
    public TextView innerProgressText;
    public TextView secondStepText;
    public ColorfulRingProgressView ringProgressView;

    // --- UI: Navigation ---
    public TextView nextText;
    public ImageView backButtonIcon;
    public BottomSheetDialog backDialog;

    // --- Text Overlay State ---
    public String textColorHex;
    /**
     * Colour picked in the grid but not yet committed; it is reset to 0 each time the text sheet
     * opens and turned into textColorHex by Done.
     */
    public int textColor = 0;
    public ArrayList<String> fontNames = new ArrayList<>();
    /**
     * Font picked in the grid and previewed on textInput; it is copied into selectedFontPath only
     * when Done is pressed.
     */
    public String pendingFontPath;
    /**
     * Font file handed to drawtext; the overlay builders fall back to a system font file when it
     * is null.
     */
    public String selectedFontPath;
    public FontStyleAdapter fontAdapter;
    public ColorAdapter colorAdapter;
    /**
     * Committed overlay text; empty means there is no text step, which shortens the step counts
     * and the branch choices.
     */
    public String overlayText = "";

    // --- UI: Ads ---
    public LinearLayout bannerContainer;
    public LinearLayout bannerContainer2;


    /**
     * Posts PostRefreshRunnable through a Handler bound to the calling thread's Looper, so it runs
     * after the current click handler returns; the text sheet's buttons call this before changing
     * their views.
     */
    public static void refreshUi(Likely_Video_Selected_Create_Video_Activity activity) {
        new Handler().post(new PostRefreshRunnable(activity));
    }

    /**
     * Static twin of applyTextOverlay that draws overlayText onto inputVideoPath and hands the
     * outcome to TextOverlayExecutionCallback. MergeAudioTask calls it as the last step, after
     * pointing inputVideoPath at the merged file.
     */
    public static void runTextOverlayExport(Likely_Video_Selected_Create_Video_Activity activity) {
        // The fresh path is stored in currentVideoPath so the completion callback can find the
        // rendered file.
        activity.currentVideoPath = StorageUtils.newVideoPath(activity);

        // The red default only applies while nothing has been committed; once Done has run,
        // textColorHex holds at least #000000.
        if (activity.textColorHex.equals("")) {
            activity.textColorHex = "#FF0000";
        }
        if (activity.selectedFontPath == null) {
            activity.selectedFontPath = "/system/fonts/DroidSans.ttf";
        }

        // One drawtext filter: size 75 at pixel 91,846. Each value sits inside single quotes, so
        // the text is escaped before it is inserted.
        String filterString =
                "drawtext=fontfile='" + activity.selectedFontPath
                + "':text='" + escapeDrawText(activity.overlayText)
                + "':fontcolor='" + activity.textColorHex
                + "':fontsize=75:x=91:y=846";

        // -y overwrites the output without prompting; -crf 25 and -b 4M set the quality and
        // bitrate of the re-encode that the filter requires.
        String[] args = new String[]{
                "-y",
                "-i", activity.inputVideoPath,
                "-vf", filterString,
                "-crf", "25",
                "-b", "4M",
                activity.currentVideoPath
        };

        Config.b = new RenderStatistics(activity);
        // Runs through FfmpegTask; the callback receives the return code and output when the
        // command ends.
        Activity_Video_Creating_Activity.executeFfmpeg(new TextOverlayExecutionCallback(activity), args);
    }

    /** Escapes text for a single-quoted drawtext value inside an FFmpeg filter graph. */
    private static String escapeDrawText(String text) {
        // Works in three replace passes over the text. For "a:b" the first pass changes nothing,
        // the second turns the colon into \:, giving a\:b, and the third finds no quote to
        // rewrite.
        String s = text.replace("\\", "\\\\").replace("%", "\\%");
        s = s.replace("\\", "\\\\").replace("'", "\\'").replace(":", "\\:");
        return s.replace("'", "'\\''");
    }

    // =========================================================================
    // Crop Methods
    // =========================================================================

    /** Crop the source video to 540x960. */
    public final void exportCroppedVideo() {
        // Command layout: the first prefix string of the first initial input, the template clip
        // from the asset folder, then -filter:v crop=540:960:0:0 and the output, which keeps a
        // 540x960 region from the top-left corner. Only element 0 of each array is read here,
        // while the overlay builders add every prefix string.
        try {
            // The result is discarded; the lookup only makes the method stop with JSONException
            // when the 'images' key is absent.
            systemLogJson.getJSONArray("images");
            ArrayList<String> cmdParts = new ArrayList<>();
            // A fresh crop path in currentVideoPath lets the crop callback find the file it
            // produced.
            currentVideoPath = StorageUtils.newCropOutputPath(this);

            JSONArray initialInputs = systemLogJson.getJSONArray("initial_inputs");
            for (int i = 0; i < 1; i++) {
                JSONObject inputObj = initialInputs.getJSONObject(i);
                JSONArray prefixArray = inputObj.getJSONArray("prefix");
                if (prefixArray.length() > 0) {
                    for (int j = 0; j < 1; j++) {
                        cmdParts.add(prefixArray.getString(j));
                    }
                }
                String assetPath = StorageUtils.getAssetsDir(this) + assetsDirName;
                cmdParts.add(assetPath + File.separator + inputObj.getString("name"));
            }

            // The empty loop has no effect; only element 1 of 'd' matters, read as seconds, so
            // "12.5" becomes 12500 ms.
            JSONArray durations = systemLogJson.getJSONArray("d");
            if (durations.length() > 0) {
                for (int i = 0; i < durations.length(); i++) {
                }
                durationMillis = Float.parseFloat(durations.getString(1)) * 1000.0F;
            }

            cmdParts.add("-filter:v");
            cmdParts.add("crop=540:960:0:0");
            cmdParts.add(currentVideoPath);

            // The Next button sets isExporting before calling here, while the preview button
            // clears it, so each opens its own progress dialog.
            if (isExporting) {
                fullScreenProgressDialog.show();
            } else {
                progressDialog.show();
            }

            // pausePreview stops playback and covers the player with previewLayout while the
            // render runs.
            pausePreview();
            // The crop is step 1 of 2 without text and step 1 of 3 with text.
            stepText.setText(overlayText.equals("") ? "1/2" : "1/3");
            ffmpegArgs = cmdParts.toArray(new String[0]);
            Config.b = new RenderStatistics(this);
            // What runs after the crop lives in CropExecutionCallback, which receives this
            // command's return code.
            executeFfmpeg(new CropExecutionCallback(this), ffmpegArgs);

        } catch (JSONException e) {
        }
    }

    /** Crop the source video to 540x960 as the first step of the music merge. */
    public final void exportCroppedVideoWithLog() {
        // Builds the same crop command as exportCroppedVideo; it differs in the step label, which
        // counts the extra merge step, in logging durationMillis, and in handing the outcome to
        // CropLogExecutionCallback, the callback the music branches of Next and preview rely on.
        try {
            systemLogJson.getJSONArray("images");
            ArrayList<String> cmdParts = new ArrayList<>();
            currentVideoPath = StorageUtils.newCropOutputPath(this);

            JSONArray initialInputs = systemLogJson.getJSONArray("initial_inputs");
            for (int i = 0; i < 1; i++) {
                JSONObject inputObj = initialInputs.getJSONObject(i);
                JSONArray prefixArray = inputObj.getJSONArray("prefix");
                if (prefixArray.length() > 0) {
                    for (int j = 0; j < 1; j++) {
                        cmdParts.add(prefixArray.getString(j));
                    }
                }
                String assetPath = StorageUtils.getAssetsDir(this) + assetsDirName;
                cmdParts.add(assetPath + File.separator + inputObj.getString("name"));
            }

            JSONArray durations = systemLogJson.getJSONArray("d");
            if (durations.length() > 0) {
                for (int i = 0; i < durations.length(); i++) {
                }
                durationMillis = Float.parseFloat(durations.getString(1)) * 1000.0F;
                Log.d("MAGICLLY", "time>> " + durationMillis);
            }

            cmdParts.add("-filter:v");
            cmdParts.add("crop=540:960:0:0");
            cmdParts.add(currentVideoPath);

            if (isExporting) {
                fullScreenProgressDialog.show();
            } else {
                progressDialog.show();
            }

            pausePreview();
            // With music the chain has one more step: 1/3 without text and 1/4 with text;
            // MergeAudioTask later shows 4/4 before the overlay.
            stepText.setText(overlayText.equals("") ? "1/3" : "1/4");
            ffmpegArgs = cmdParts.toArray(new String[0]);
            Config.b = new RenderStatistics(this);
            executeFfmpeg(new CropLogExecutionCallback(this), ffmpegArgs);

        } catch (JSONException e) {
        }
    }

    // =========================================================================
    // Text Overlay
    // =========================================================================

    public final void applyTextOverlay(final String inputPath) {
        // Draws overlayText onto inputPath, then either finishes the export or saves and replays
        // the result. Callers pass the newest intermediate file, pendingVideoPath or
        // exportedVideoPath, and must have shown the matching dialog first.
        currentVideoPath = StorageUtils.newVideoPath(this);

        if (textColorHex.equals("")) {
            textColorHex = "#FF0000";
        }
        if (selectedFontPath == null) {
            selectedFontPath = "/system/fonts/DroidSans.ttf";
        }

        String filterString =
                "drawtext=fontfile='" + selectedFontPath
                + "':text='" + escapeDrawText(overlayText)
                + "':fontcolor='" + textColorHex
                + "':fontsize=75:x=91:y=846";

        String[] args = new String[]{
                "-y",
                "-i", inputPath,
                "-vf", filterString,
                "-crf", "25",
                "-b", "4M",
                currentVideoPath
        };

        // Per-report progress: elapsed FFmpeg time over durationMillis, rounded. With
        // durationMillis 20000 and a report at 5000 ms it posts 25. View updates are moved to the
        // main thread through runOnUiThread.
        Config.b = new StatisticsCallback() {
            @Override
            public void onStatistics(FfmpegStatistics stats) {
                float elapsedMs = stats.time;
                progressPercent = Math.round(elapsedMs / durationMillis * 100.0F);
                // The runnable is chosen per report from isExporting, so progress goes to
                // whichever dialog is open: bar and text in the full-screen one, ring and text in
                // the small one. Each update sits in its own try, so a missing view only logs a
                // stack trace.
                runOnUiThread(isExporting ? new Runnable() {
                    @Override
                    public void run() {
                        try {
                            horizontalProgressBar.setProgress(progressPercent);
                            progressPercentText.setText(progressPercent + " %");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } : new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ringProgressView.setPercent(progressPercent);
                            innerProgressText.setText(progressPercent + " %");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };

        // Completion of the overlay run; rc is the FFmpeg return code and 0 means success.
        Activity_Video_Creating_Activity.executeFfmpeg(new ResultEntryListener() {
            @Override
            public void onEntry(int rc, String out) {
                Likely_Video_Selected_Create_Video_Activity self = Likely_Video_Selected_Create_Video_Activity.this;
                // Outcome 255 (cancelled) leaves the dialogs open. Any other failure dismisses
                // both the full-screen dialog and progressDialog.
                if (rc != 0) {
                    String msg = (rc == 255)
                            ? "Command execution cancelled by user."
                            : String.format("Command execution failed with rc=%d and the output below.", rc);
                    if (rc != 255) {
                        self.fullScreenProgressDialog.dismiss();
                        self.progressDialog.dismiss();
                    }
                    Log.i("mobile-ffmpeg", msg);
                    return;
                }

                // On success this output becomes the cache, and the merge and pending paths are
                // cleared, so a later Next reuses cachedVideoPath instead of rendering again.
                self.resetButton.setVisibility(View.VISIBLE);
                self.cachedVideoPath = self.currentVideoPath;
                self.exportedVideoPath = "";
                self.pendingVideoPath = "";

                // Export path: close the full-screen dialog, clear the flag and return the file to
                // the caller.
                if (self.isExporting) {
                    self.fullScreenProgressDialog.dismiss();
                    self.isExporting = false;
                    Log.i("mobile-ffmpeg", "Command execution completed successfully.");
                    self.outputReady = true;
                    self.finishWithResult();
                    return;
                }

                // Preview path: mark the output ready, copy it into the gallery, which moves
                // currentVideoPath to the copy, then load that copy into a new player.
                self.outputReady = true;
                self.playedOnce = true;
                self.saveToGallery();
                self.progressDialog.dismiss();

                // The replacement is created before the old player is released. If creation
                // throws, the error is logged and videoPlayer keeps the old instance, which is
                // then reused below. This track selector uses a meter that reports a 0 bitrate
                // estimate and never registers listeners.
                try {
                    // Placeholder meter that reports no estimate
                    self.trackSelector = new DefaultTrackSelector(
                            new TrackSelectionFactory.AdaptiveTrackSelectionFactory(new BandwidthMeter() {
                                @Override
                                public DataSourceListener getTransferListener() {
                                    return null;
                                }

                                @Override
                                public void removeEventListener(BandwidthMeter.EventListener listener) {
                                }

                                @Override
                                public long getBitrateEstimate() {
                                    return 0L;
                                }

                                @Override
                                public void addEventListener(Handler handler, BandwidthMeter.EventListener listener) {
                                }
                            }));
                    VideoPlayer oldPlayer = self.videoPlayer;
                    self.videoPlayer = x.u(self, self.trackSelector);
                    if (oldPlayer != null) oldPlayer.release();
                } catch (Exception e) {
                    ViewUtils.logException(e, ViewUtils.newBuilder("exp_player"), "videoActivity");
                }

                // Two source routes: a path that exists as a local file is read through
                // UserAgentDataSourceFactory, and anything else goes through the HTTP factory.
                self.dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
                self.extractorsFactory = new DefaultExtractorsFactory();
                Uri videoUri = Uri.parse(self.currentVideoPath);
                // The exists check treats the parsed URI's string as a plain file path, so
                // absolute paths such as the gallery copy take the first branch.
                if (new File(videoUri.toString()).exists()) {
                    self.mediaSource = new ProgressiveMediaSource(videoUri,
                            new UserAgentDataSourceFactory(self, "ua"), new DefaultExtractorsFactory(), null, null);
                } else {
                    self.mediaSource = new ProgressiveMediaSource(Uri.parse(self.currentVideoPath),
                            self.dataSourceFactory, self.extractorsFactory, null, null);
                }
                self.playerView.setPlayer(self.videoPlayer);
                self.videoPlayer.prepare(self.mediaSource, true, false);
                // Repeat mode 2 with play-when-ready starts looping playback; attachPlayerListener
                // then seeks to the start and prepares the source again.
                self.videoPlayer.setRepeatMode(2);
                self.videoPlayer.setPlayWhenReady(true);
                self.attachPlayerListener();
                self.playedOnce = true;
            }
        }, args);
    }

    /** Build and start the overlay export FFmpeg command (full-screen progress). */
    public void startOverlayExport(String prefixPath) {
        // Sets isExporting itself, so the progress runnables and any later handler that reads the
        // flag treat this run as an export.
        isExporting = true;
        // Argument order: the prefix strings, prefixPath, the prefix strings again,
        // sourceVideoPath, the optional watermark input, the 'a' entries with tokens expanded, the
        // blend graph, then encoder settings and the output. Placing the prefix strings before
        // each input makes them apply to both inputs.
        ArrayList<String> cmdParts = new ArrayList<>();
        currentVideoPath = StorageUtils.newVideoPath(this);

        try {
            systemLogJson.getJSONArray("images");
            JSONArray initialInputs = systemLogJson.getJSONArray("initial_inputs");

            // Add prefix + first initial input combined
            for (int i = 0; i < 1; i++) {
                JSONObject inputObj = initialInputs.getJSONObject(i);
                JSONArray prefixArray = inputObj.getJSONArray("prefix");
                if (prefixArray.length() > 0) {
                    for (int j = 0; j < prefixArray.length(); j++) {
                        cmdParts.add(prefixArray.getString(j));
                    }
                }
                // prefixPath becomes the first input, [0:v] in the graph below.
                cmdParts.add(prefixPath);
            }

            // Add the first input's prefix again, before the source video
            for (int i = 0; i < 1; i++) {
                JSONObject inputObj = initialInputs.getJSONObject(i);
                JSONArray prefixArray = inputObj.getJSONArray("prefix");
                if (prefixArray.length() > 0) {
                    for (int j = 0; j < prefixArray.length(); j++) {
                        cmdParts.add(prefixArray.getString(j));
                    }
                }
            }

            // The source clip is the second input, [1:v], which is blended at half opacity.
            cmdParts.add(sourceVideoPath);

            // useWatermark adds watermark.png from the working asset folder as one more -i input;
            // onCreate copies that file there if it is missing.
            if (useWatermark) {
                cmdParts.add("-i");
                cmdParts.add(StorageUtils.getAssetsDir(this) + "watermark.png");
            }

            // Entries of 'a' are added in order with placeholders expanded by replaceFilterTokens,
            // for example {system} becomes -filter_complex.
            JSONArray shortPrefix = systemLogJson.getJSONArray("a");
            if (shortPrefix.length() > 0) {
                for (int i = 0; i < shortPrefix.length(); i++) {
                    cmdParts.add(replaceFilterTokens(shortPrefix.getString(i)));
                }
            }

            JSONArray durations = systemLogJson.getJSONArray("d");
            if (durations.length() > 0) {
                for (int i = 0; i < durations.length(); i++) {
                }
                durationMillis = Float.parseFloat(durations.getString(1)) * 1000.0F;
                Log.d("MAGICLLY", "time>> " + durationMillis);
            }

            // Both inputs are reset to start at zero and scaled to 480x360; the second is
            // converted to yuva420p with its alpha scaled to 0.5 and laid over the first, and
            // shortest=1 ends the output with the shorter input. The graph is a bare argument, so
            // the option before it in the list must take it as its value.
            cmdParts.add("[0:v]setpts=PTS-STARTPTS, scale=480x360[top];"
                    + "[1:v]setpts=PTS-STARTPTS, scale=480x360,format=yuva420p,colorchannelmixer=aa=0.5[bottom];"
                    + "[top][bottom]overlay=shortest=1");
            cmdParts.add("-crf");
            cmdParts.add("25");
            cmdParts.add("-b");
            cmdParts.add("4M");
            cmdParts.add(currentVideoPath);

            fullScreenProgressDialog.show();
            pausePreview();
            ffmpegArgs = cmdParts.toArray(new String[0]);
            Config.b = new RenderStatistics(this);
            executeFfmpeg(new FfmpegExecuteCallback(this), ffmpegArgs);

        } catch (Throwable e) {
            // Throwable is caught, so a missing key, a bad duration string or a null systemLogJson
            // is logged and no command starts; if the failure comes before the dialog is shown, no
            // dialog opens.
            Log.e("JSONParser>>>", Log.getStackTraceString(e));
        }
    }

    /** Build and start the overlay export FFmpeg command (dialog progress). */
    public void startOverlayExportAlt(String prefixPath) {
        // Builds the same command as startOverlayExport but leaves isExporting as it is and shows
        // the ring progressDialog; the preview button calls it when prefixVideoPath is set.
        ArrayList<String> cmdParts = new ArrayList<>();
        currentVideoPath = StorageUtils.newVideoPath(this);

        try {
            systemLogJson.getJSONArray("images");
            JSONArray initialInputs = systemLogJson.getJSONArray("initial_inputs");

            for (int i = 0; i < 1; i++) {
                JSONObject inputObj = initialInputs.getJSONObject(i);
                JSONArray prefixArray = inputObj.getJSONArray("prefix");
                if (prefixArray.length() > 0) {
                    for (int j = 0; j < prefixArray.length(); j++) {
                        cmdParts.add(prefixArray.getString(j));
                    }
                }
                cmdParts.add(prefixPath);
            }

            for (int i = 0; i < 1; i++) {
                JSONObject inputObj = initialInputs.getJSONObject(i);
                JSONArray prefixArray = inputObj.getJSONArray("prefix");
                if (prefixArray.length() > 0) {
                    for (int j = 0; j < prefixArray.length(); j++) {
                        cmdParts.add(prefixArray.getString(j));
                    }
                }
            }

            cmdParts.add(sourceVideoPath);

            if (useWatermark) {
                cmdParts.add("-i");
                cmdParts.add(StorageUtils.getAssetsDir(this) + "watermark.png");
            }

            JSONArray shortPrefix = systemLogJson.getJSONArray("a");
            if (shortPrefix.length() > 0) {
                for (int i = 0; i < shortPrefix.length(); i++) {
                    cmdParts.add(replaceFilterTokens(shortPrefix.getString(i)));
                }
            }

            JSONArray durations = systemLogJson.getJSONArray("d");
            if (durations.length() > 0) {
                for (int i = 0; i < durations.length(); i++) {
                }
                durationMillis = Float.parseFloat(durations.getString(1)) * 1000.0F;
                Log.d("MAGICLLY", "time>> " + durationMillis);
            }

            cmdParts.add("[0:v]setpts=PTS-STARTPTS, scale=480x360[top];"
                    + "[1:v]setpts=PTS-STARTPTS, scale=480x360,format=yuva420p,colorchannelmixer=aa=0.5[bottom];"
                    + "[top][bottom]overlay=shortest=1");
            cmdParts.add("-crf");
            cmdParts.add("25");
            cmdParts.add("-b");
            cmdParts.add("4M");
            cmdParts.add(currentVideoPath);

            progressDialog.show();
            pausePreview();
            ffmpegArgs = cmdParts.toArray(new String[0]);
            Config.b = new RenderStatistics(this);
            executeFfmpeg(new FfmpegExecuteCallback(this), ffmpegArgs);

        } catch (Throwable e) {
            Log.e("JSONParser>>>", Log.getStackTraceString(e));
        }
    }

    // =========================================================================
    // Player helpers
    // =========================================================================

    public void attachPlayerListener() {
        // Each call adds a new PlayerEventListener to the current player, then rewinds and
        // prepares mediaSource again. Callers invoke it right after building a player and its
        // media source.
        VideoPlayer player = videoPlayer;
        Player.EventListener listener = new PlayerEventListener();
        player.addListener(listener);
        videoPlayer.seekTo(0, 0L);
        videoPlayer.prepare(mediaSource, true, false);
    }

    /**
     * Does nothing while no player exists. Otherwise it covers the player with previewLayout and
     * stops playback without releasing it; the status text becomes a play prompt only once
     * something has been rendered.
     */
    public void pausePreview() {
        if (videoPlayer != null) {
            previewVisible = false;
            previewLayout.setVisibility(View.VISIBLE);
            if (playedOnce) {
                previewStatusText.setText("Tap To play");
            }
            videoPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Copies the current output to a new video path, asks the media scanner to index it, then
     * points currentVideoPath at the copy. On IOException the error is logged and currentVideoPath
     * keeps the original file.
     */
    public void saveToGallery() {
        try {
            savedPath = StorageUtils.newVideoPath(this);
            StorageUtils.copyFile(currentVideoPath, savedPath);
            StorageUtils.scanFile(this, new File(savedPath));
            currentVideoPath = savedPath;
        } catch (IOException e) {
            Log.e("Error: ", e.toString());
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes fontAdapter.fontPaths; the typeface is shown on the text box only
        // as a preview and is committed by the Done button.
        pendingFontPath = fontAdapter.fontPaths.get(position);
        textInput.setTypeface(Typeface.createFromFile(pendingFontPath));
    }

    // =========================================================================
    // Activity Result
    // =========================================================================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK (-1) goes on; cancelled or failed child results are dropped before any
        // request code is checked.
        if (resultCode != -1) {
            return;
        }

        if (requestCode == 1) {
            ArrayList list = (ArrayList) getIntent().getSerializableExtra("key");
        } else if (requestCode == 69) {
            handleCropResult();
        } else if (requestCode == 11) {
            String startTime = data.getStringExtra("start_time");
            Parcelable rawItem = data.getParcelableExtra("audio_path");
            AudioClass item = (AudioClass) (rawItem == null ? null : ((ParcelableAudioWrapper) rawItem).getContent());
        } else if (requestCode == 100) {
            handleCropResult();
        }

        if (requestCode == 100 && resultCode == 1001) {
            String uriNew = data.getExtras().get("uri_new").toString();
            ImageData newImage = new ImageData();
            newImage.setImagePath(uriNew);
            int position = data.getExtras().getInt("position");
        }

        // 101 = music chosen in Activity_Song_Edit
        if (requestCode == 101 && resultCode == -1) {
            // The chosen track is read from the static SelectedMusicHolder rather than from the
            // result intent; a null holder leaves the music state unchanged. Accepting a track
            // marks the output stale, so the next preview or Next renders again, and it turns the
            // watermark input on.
            try {
                MusicData selected = SelectedMusicHolder.current;
                if (selected != null) {
                    musicTrackPath = selected.track_data;
                    musicSelected = true;
                    changeMusicLayout.setVisibility(View.VISIBLE);
                    musicNameText.setText(selected.track_Title);
                    useWatermark = true;
                    playedOnce = false;
                    previewVisible = true;
                    previewLayout.setVisibility(View.VISIBLE);
                    outputReady = false;
                    previewStatusText.setText("Click to preview");
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final void handleCropResult() {
    }

    // =========================================================================
    // FFmpeg execution
    // =========================================================================

    public static void executeFfmpeg(ResultEntryListener listener, String[] args) {
        // Starts FfmpegTask with the argument array; the listener receives the return code and
        // output when the command ends.
        new FfmpegTask(listener).execute(args);
    }

    // =========================================================================
    // FFmpeg token replacement
    // =========================================================================

    public String replaceFilterTokens(String command) {
        // Expands template placeholders into FFmpeg filter and option names by plain string
        // replacement. None of the replacements contains a brace, so the order of the calls does
        // not change the outcome. "{system}" gives "-filter_complex" while "{pythoncomplex}" gives
        // "filter_complex" without the dash, and any placeholder not listed passes through
        // untouched.
        return command
                .replace("{pythoncomplex}", "filter_complex")
                .replace("{pythonmerge}",   "alphamerge")
                .replace("{pythono}",       "overlay")
                .replace("{pythonz}",       "zoom")
                .replace("{pythonf}",       "fade")
                .replace("{system}",        "-filter_complex")
                .replace("{systembeta}",    "alphamerge")
                .replace("{sarlog}",        "setsar")
                .replace("{alphaversion}",  "zoompan")
                .replace("{scancode}",      "fade")
                .replace("{syscon}",        "concat")
                .replace("{logdash}",       "overlay")
                .replace("{dashcode}",      "-map");
    }

    // =========================================================================
    // Navigation
    // =========================================================================

    public void finishWithResult() {
        // Resets the bar before leaving, hands datum and currentVideoPath to returnResult, then
        // closes the activity; every caller sets currentVideoPath to the final file first.
        horizontalProgressBar.setProgress(0);
        returnResult(datum, currentVideoPath);
        finish();
    }

    // =========================================================================
    // onItemSelected (spinner)
    // =========================================================================

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        String selectedItem = parent.getItemAtPosition(pos).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onPause() {
        // Pausing keeps the video from playing behind another screen; the player itself is kept
        // and released only in onDestroy.
        super.onPause();
        pausePreview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the three handlers drops any callbacks and messages still queued on them, and
        // releasing the player frees it once the screen is gone.
        mainHandler.removeCallbacksAndMessages(null);
        delayedHandler.removeCallbacksAndMessages(null);
        secondaryHandler.removeCallbacksAndMessages(null);
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    // =========================================================================
    // PreloadAssetsTask
    // =========================================================================

    public class PreloadAssetsTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            // Runs off the UI thread. It resolves the template's asset folder and stores the
            // template duration in AppState; Integer.parseInt throws NumberFormatException on a
            // non-numeric duration, and nothing here catches it.
            assetsDirName = StorageUtils.getFolderName(datum.getNewAssets());

            Integer.parseInt(datum.getDuration());
            int initialIndex = INITIAL_INDEX;

            AppState.duration = Integer.parseInt(datum.getDuration());

            String path = StorageUtils.getAssetsDir(Likely_Video_Selected_Create_Video_Activity.this) + assetsDirName;
            assetsFolder = new File(path);

            // A missing folder skips the scan and leaves systemLogJson as it was.
            if (assetsFolder.exists()) {
                File[] initialsFiles = assetsFolder.listFiles();

                int i = 0;

                // Any file whose name contains system_log is parsed. With several matches the last
                // one listed wins, and a read or parse failure is swallowed, so the earlier value
                // stays.
                for (File listFile : initialsFiles) {
                    String name = listFile.getName();

                    if (name.contains("system_log")) {
                        try {
                            String filePath = listFile.getAbsolutePath();
                            String json = EaseUtil.readFile(filePath);
                            systemLogJson = new JSONObject(json);

                            StringBuilder sb = new StringBuilder().append("");
                            sb.append(systemLogJson);

                        } catch (Throwable e) {
                        }
                    }
                }

                for (; i < Integer.parseInt(datum.getNoOfImage()); i++) {
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // A width of 540 marks a portrait template; any other width is laid out as landscape.
            if (Integer.parseInt(datum.getWidth()) == 540) {
                // 9:16 player sized from the screen height
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Portrait: the height is the screen height less 254 dp for the surrounding
                // controls, and the width follows 9:16, so a 1600 px height gives a 900 px width.
                int targetHeight = displayMetrics.heightPixels
                        - StorageUtils.dpToPx(Likely_Video_Selected_Create_Video_Activity.this, 254.0F);

                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) playerParentLayout.getLayoutParams();
                layoutParams.width = targetHeight * 9 / 16;
                layoutParams.height = targetHeight;
                playerParentLayout.setLayoutParams(layoutParams);
                playerParentLayout.setVisibility(View.VISIBLE);
            } else {
                // 16:9 player sized from the screen width
                DisplayMetrics displayMetrics2 = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
                // Landscape: the width is the screen width less 32 dp, and the height follows 16:9
                // with integer division, so 1048 px gives 589 px.
                int targetWidth = displayMetrics2.widthPixels
                        - StorageUtils.dpToPx(Likely_Video_Selected_Create_Video_Activity.this, 32.0F);

                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) playerParentLayout.getLayoutParams();
                layoutParams.width = targetWidth;
                layoutParams.height = targetWidth * 9 / 16;
                playerParentLayout.setLayoutParams(layoutParams);
                playerParentLayout.setVisibility(View.VISIBLE);
            }

            try {
                // Unlike the overlay completion, which uses a meter reporting 0, this player's
                // track selector measures bandwidth with PlaybackBandwidthMeter. The replacement
                // is created before any earlier player is released.
                trackSelector = new DefaultTrackSelector(new TrackSelectionFactory.AdaptiveTrackSelectionFactory(new PlaybackBandwidthMeter(Likely_Video_Selected_Create_Video_Activity.this)));
                VideoPlayer oldPlayer = videoPlayer;
                videoPlayer = x.u(Likely_Video_Selected_Create_Video_Activity.this, trackSelector);
                if (oldPlayer != null) oldPlayer.release();
            } catch (Exception e) {
                ViewUtils.logException(e, ViewUtils.newBuilder("exp_player"), "videoActivity");
            }

            dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
            extractorsFactory = new DefaultExtractorsFactory();

            // Same two-route choice as after a render: an existing local file goes through
            // UserAgentDataSourceFactory, and anything else goes through the HTTP factory.
            Uri videoUri = Uri.parse(datumVideoPath);
            if (new File(videoUri.toString()).exists()) {
                mediaSource = new ProgressiveMediaSource(
                        videoUri,
                        new UserAgentDataSourceFactory(Likely_Video_Selected_Create_Video_Activity.this, "ua"),
                        new DefaultExtractorsFactory(),
                        null, null);
            } else {
                mediaSource = new ProgressiveMediaSource(
                        Uri.parse(datumVideoPath),
                        dataSourceFactory,
                        extractorsFactory,
                        null, null);
            }

            // Runs on the main thread after onCreate has returned, so playerView and the click
            // handlers are already in place when playback starts looping.
            playerView.setPlayer(videoPlayer);
            videoPlayer.prepare(mediaSource, true, false);
            videoPlayer.setRepeatMode(2);
            videoPlayer.setPlayWhenReady(true);
            attachPlayerListener();
        }
    }

    // =========================================================================
    // MergeAudioTask
    // =========================================================================

    public class MergeAudioTask extends AsyncTask<String, Void, Integer> {

        /**
         * Holds the split argument list for the FFmpeg call below.
         */
        public String[] commandArgs;
        /**
         * The FFmpeg outcome reaches onPostExecute through this field, not through the Integer
         * result, which doInBackground always sets to 0.
         */
        public int returnCode;

        public MergeAudioTask(Activity activity) {
        }

        @Override
        public void onPreExecute() {
        }

        @SuppressLint("SdCardPath")
        @Override
        public Integer doInBackground(String... params) {
            // The pattern dd_MM_yyyy_HH_mm_ss makes each merge output name unique to the second.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss");
            String timestamp = dateFormat.format(Calendar.getInstance().getTime());

            File externalStorageDir = Environment.getExternalStorageDirectory();
            String storagePath = externalStorageDir.getAbsolutePath();
            // mkdir creates only the last level, so the folder appears only if its parent already
            // exists.
            File videosDir = new File(storagePath + "//MagicallyMaster/Videos", "videomusic");

            if (!videosDir.exists()) {
                videosDir.mkdir();
            }

            // The output name is the saved_directory string followed directly by the timestamp and
            // .mp4, under the external storage root.
            outputVideoPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "//" + getResources().getString(R.string.saved_directory)
                    + timestamp + ".mp4";

            // The arguments are joined with & and split back: two -i inputs, the video stream
            // copied without re-encoding, video mapped from 0:v:0 and audio from 1:a:0, audio
            // encoded as AAC at 192k, and -shortest to stop at the end of the shorter input.
            String command = "-i&" + currentVideoPath + "&-i&" + musicTrackPath
                    + "&-c:v&copy&-map&0:v:0&-map&1:a:0&-c:a&aac&-b:a&192k&-shortest&"
                    + outputVideoPath;

            String[] parts = command.split("&");

            if (parts.length != 0) {
                commandArgs = parts;
            } else {
                Toast.makeText(getApplicationContext(), "Command Empty", Toast.LENGTH_LONG).show();
            }

            Config.b = new RenderStatistics(Likely_Video_Selected_Create_Video_Activity.this);

            // Runs FFmpeg synchronously on this background thread; the return code is kept in
            // returnCode for onPostExecute.
            returnCode = FfmpegExecutor.execute(commandArgs);
            Log.d("MAGICLLY", "rc>> " + returnCode);
            return 0;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);

            // On success the merge output becomes exportedVideoPath and the other two caches are
            // cleared, so a later Next reuses this file.
            if (returnCode == 0) {
                resetButton.setVisibility(View.VISIBLE);
                exportedVideoPath = outputVideoPath;
                pendingVideoPath = "";
                cachedVideoPath = "";

                // Export without text finishes with the merged file. Export with text resets the
                // bar, labels the step 4/4 and runs the overlay on the merged file, whose
                // completion callback then finishes.
                if (isExporting) {
                    if (overlayText.equals("")) {
                        fullScreenProgressDialog.dismiss();
                        isExporting = false;
                        Log.i("mobile-ffmpeg", "Command execution completed successfully.");
                        outputReady = true;
                        currentVideoPath = outputVideoPath;
                        finishWithResult();
                    } else {
                        horizontalProgressBar.setProgress(0);
                        progressPercentText.setText("0%");
                        stepText.setText("4/4");
                        inputVideoPath = outputVideoPath;
                        runTextOverlayExport(Likely_Video_Selected_Create_Video_Activity.this);
                    }
                } else if (overlayText.equals("")) {
                    // Preview without text: save to the gallery, rebuild the player on the saved
                    // copy and loop it, with the same two source routes as the other player
                    // builds.
                    currentVideoPath = outputVideoPath;
                    outputReady = true;
                    playedOnce = true;
                    saveToGallery();
                    progressDialog.dismiss();

                    try {
                        trackSelector = new DefaultTrackSelector(new TrackSelectionFactory.AdaptiveTrackSelectionFactory(new PlaybackBandwidthMeter(Likely_Video_Selected_Create_Video_Activity.this)));
                        VideoPlayer oldPlayer = videoPlayer;
                        videoPlayer = x.u(Likely_Video_Selected_Create_Video_Activity.this, trackSelector);
                        if (oldPlayer != null) oldPlayer.release();
                    } catch (Exception e) {
                        ViewUtils.logException(e, ViewUtils.newBuilder("exp_player"), "videoActivity");
                    }

                    dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
                    extractorsFactory = new DefaultExtractorsFactory();
                    Uri videoUri = Uri.parse(currentVideoPath);
                    if (new File(videoUri.toString()).exists()) {
                        mediaSource = new ProgressiveMediaSource(
                                videoUri,
                                new UserAgentDataSourceFactory(Likely_Video_Selected_Create_Video_Activity.this, "ua"),
                                new DefaultExtractorsFactory(),
                                null, null);
                    } else {
                        mediaSource = new ProgressiveMediaSource(
                                Uri.parse(currentVideoPath),
                                dataSourceFactory,
                                extractorsFactory,
                                null, null);
                    }
                    playerView.setPlayer(videoPlayer);
                    videoPlayer.prepare(mediaSource, true, false);
                    videoPlayer.setRepeatMode(2);
                    videoPlayer.setPlayWhenReady(true);
                    attachPlayerListener();
                    playedOnce = true;
                } else {
                    // Preview with text: the same 4/4 hand-off, shown on the ring dialog.
                    ringProgressView.setPercent(0);
                    innerProgressText.setText("0%");
                    secondStepText.setText("4/4");
                    inputVideoPath = outputVideoPath;
                    runTextOverlayExport(Likely_Video_Selected_Create_Video_Activity.this);
                }

            } else if (returnCode == 255) {
                // 255 is reported as a user cancel here; both dialogs are dismissed, while the
                // overlay handler leaves them open on 255.
                fullScreenProgressDialog.dismiss();
                progressDialog.dismiss();
                Log.i("mobile-ffmpeg", "Command execution cancelled by user.");
            } else {
                // Any other non-zero code also dismisses both dialogs and keeps every path field
                // unchanged.
                fullScreenProgressDialog.dismiss();
                progressDialog.dismiss();
                Log.i("mobile-ffmpeg", String.format("Command execution failed with rc=%d and the output below.", returnCode));
            }
        }
    }

    // =========================================================================
    // Inner Classes
    // =========================================================================

    /**
     * Player event listener — logs state changes and rewinds and pauses the player at playback state 4.
     */
    class PlayerEventListener implements Player.EventListener {

        @Override
        public void onSeekProcessed() {
            Log.d("PlayerABC", "onSeekProcessed");
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            Log.d("PlayerABC", "onShuffleModeEnabledChanged");
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int reason) {
            // Defers to the interface's default behaviour.
            Player.EventListener.super.onPlaybackSuppressionReasonChanged(reason);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // When the reported state value is 4, the player is rewound to the start and paused.
            // The catch takes Error, not Exception.
            Log.d("PlayerABC", "onPlayerStateChanged");
            try {
                if (videoPlayer != null && playbackState == 4) {
                    videoPlayer.seekTo(0, 0L);
                    videoPlayer.setPlayWhenReady(false);
                }
            } catch (Error e) {
                Log.e("ERROR", e.getMessage());
            }
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            Log.d("PlayerABC", "onLoadingChanged");
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            Log.d("PlayerABC", "onTimelineChanged");
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            Log.d("PlayerABC", "onRepeatModeChanged");
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            Log.d("PlayerABC", "onPositionDiscontinuity");
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            Log.d("PlayerABC", "onTracksChanged");
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Log.d("PlayerABC", "onPlaybackParametersChanged");
        }

        @Override
        public void onPlayerError(CodedException error) {
            Log.d("PlayerABC", "onPlayerError");
        }

        @Override
        public void onIsPlayingChanged(boolean playing) {
            Player.EventListener.super.onIsPlayingChanged(playing);
        }
    }

    // =========================================================================
    // onBackPressed
    // =========================================================================

    @Override
    public void onBackPressed() {
        try {
            // Each step has its own try, so a missing player does not stop the back dialog from
            // showing; the activity is not finished here, and the dialog's buttons decide what
            // follows.
            videoPlayer.setPlayWhenReady(false);
        } catch (Exception ignored) {
        }
        try {
            backDialog.show();
        } catch (Exception ignored) {
        }
    }

    // =========================================================================
    // onCreate
    // =========================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_video_creating_activity2_video);


        // An AdConfig.bannerAdStatus equal to 1 puts a banner into banner_container; any other
        // value hides the whole ad strip.
        if (AdConfig.bannerAdStatus.equals(1)) {
            RelativeLayout adTextContainer = findViewById(R.id.adtext);
            LinearLayout bannerLayout = findViewById(R.id.banner_container);
            View bannerView = AdManagerActivity.getInstance().createBannerAd(this, adTextContainer);
            bannerLayout.addView(bannerView);
        } else {
            findViewById(R.id.ll_ad_bootom).setVisibility(View.GONE);
        }

        // Wire up header/side controls
        resetButton = findViewById(R.id.reset_video);
        addTextButton = findViewById(R.id.addtext);
        changeMusicLayout = findViewById(R.id.changeMusic);
        musicNameText = findViewById(R.id.chagemusicName);
        deleteSongButton = findViewById(R.id.songDelete);
        bannerContainer = findViewById(R.id.banner_container);
        bannerContainer2 = findViewById(R.id.banner_container1);

        // A currentPath of "0" swaps to the second banner container; any exception here, such as a
        // null currentPath, is ignored.
        try {
            if (MyApplication.currentPath.equals("0")) {
                bannerContainer.setVisibility(View.GONE);
                bannerContainer2.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }

        // Extract video path from intent
        sourceVideoPath = getIntent().getStringExtra("videoPath");

        RelativeLayout slider = findViewById(R.id.slider);
        thumbnailView = findViewById(R.id.videopath);

        // Reset button (Reset output)
        ClickAnimator resetAnimator = ClickAnimator.attach(resetButton);
        resetAnimator.setScale(1, 8.0F);
        // Reset discards every cached output and renders again from the template. With no
        // prefixVideoPath it crops; otherwise it builds the same blended command as
        // startOverlayExportAlt inline, on the ring dialog, and hands the outcome to
        // OverlayClickExecutionCallback.
        resetAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetButton.setVisibility(View.INVISIBLE);
                useWatermark = true;
                pendingVideoPath = "";
                exportedVideoPath = "";
                cachedVideoPath = "";
                musicSelected = false;

                if (prefixVideoPath.equals("")) {
                    exportCroppedVideo();
                } else {
                    String prefixPath = prefixVideoPath;
                    ArrayList<String> cmdParts = new ArrayList<>();
                    currentVideoPath = StorageUtils.newVideoPath(Likely_Video_Selected_Create_Video_Activity.this);
                    try {
                        systemLogJson.getJSONArray("images");
                        JSONArray initialInputs = systemLogJson.getJSONArray("initial_inputs");

                        for (int i = 0; i < 1; i++) {
                            JSONArray prefixArray = initialInputs.getJSONObject(i).getJSONArray("prefix");
                            if (prefixArray.length() > 0) {
                                for (int j = 0; j < prefixArray.length(); j++) {
                                    cmdParts.add(prefixArray.getString(j));
                                }
                            }
                            cmdParts.add(prefixPath);
                        }

                        for (int i = 0; i < 1; i++) {
                            JSONArray prefixArray = initialInputs.getJSONObject(i).getJSONArray("prefix");
                            if (prefixArray.length() > 0) {
                                for (int j = 0; j < prefixArray.length(); j++) {
                                    cmdParts.add(prefixArray.getString(j));
                                }
                            }
                        }

                        cmdParts.add(sourceVideoPath);

                        if (useWatermark) {
                            cmdParts.add("-i");
                            cmdParts.add(StorageUtils.getAssetsDir(Likely_Video_Selected_Create_Video_Activity.this) + "watermark.png");
                        }

                        JSONArray shortPrefix = systemLogJson.getJSONArray("a");
                        if (shortPrefix.length() > 0) {
                            for (int i = 0; i < shortPrefix.length(); i++) {
                                cmdParts.add(replaceFilterTokens(shortPrefix.getString(i)));
                            }
                        }

                        JSONArray durations = systemLogJson.getJSONArray("d");
                        if (durations.length() > 0) {
                            for (int i = 0; i < durations.length(); i++) {
                            }
                            durationMillis = Float.parseFloat(durations.getString(1)) * 1000.0F;
                            Log.d("MAGICLLY", "time>> " + durationMillis);
                        }

                        cmdParts.add("[0:v]setpts=PTS-STARTPTS, scale=480x360[top];"
                                + "[1:v]setpts=PTS-STARTPTS, scale=480x360,format=yuva420p,colorchannelmixer=aa=0.5[bottom];"
                                + "[top][bottom]overlay=shortest=1");
                        cmdParts.add("-crf");
                        cmdParts.add("25");
                        cmdParts.add("-b");
                        cmdParts.add("4M");
                        cmdParts.add(currentVideoPath);

                        progressDialog.show();
                        pausePreview();
                        ffmpegArgs = cmdParts.toArray(new String[0]);
                        Config.b = new RenderStatistics(Likely_Video_Selected_Create_Video_Activity.this);
                        executeFfmpeg(new OverlayClickExecutionCallback(Likely_Video_Selected_Create_Video_Activity.this), ffmpegArgs);
                    } catch (Throwable e) {
                        Log.e("JSONParser>>>", Log.getStackTraceString(e));
                    }
                }
                // Set even when building the command failed, so the next preview tap only toggles
                // playback.
                playedOnce = true;
            }
        });

        // Change music button (two instances, same handler)
        changeMusicButton = findViewById(R.id.chagemusic);
        changeMusicButton2 = findViewById(R.id.chagemusic1);

        ClickAnimator changeMusicAnimator = ClickAnimator.attach(changeMusicButton);
        changeMusicAnimator.setScale(1, 8.0F);
        changeMusicAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request 101 is answered in onActivityResult, which reads the choice from
                // SelectedMusicHolder.
                startActivityForResult(new Intent(Likely_Video_Selected_Create_Video_Activity.this, Activity_Song_Edit.class), 101);
            }
        });

        ClickAnimator changeMusicAnimator2 = ClickAnimator.attach(changeMusicButton2);
        changeMusicAnimator2.setScale(1, 8.0F);
        changeMusicAnimator2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(Likely_Video_Selected_Create_Video_Activity.this, Activity_Song_Edit.class), 101);
            }
        });

        // Delete music button
        ClickAnimator deleteSongAnimator = ClickAnimator.attach(deleteSongButton);
        deleteSongAnimator.setScale(1, 8.0F);
        deleteSongAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the track: if something had been rendered, the preview cover returns
                // and the output is marked stale; otherwise the cover is hidden and outputReady is
                // set, so Next returns currentVideoPath without rendering.
                musicSelected = false;
                changeMusicLayout.setVisibility(View.GONE);

                if (playedOnce) {
                    playedOnce = false;
                    previewVisible = true;
                    previewLayout.setVisibility(View.VISIBLE);
                    outputReady = false;
                    previewStatusText.setText("Click to preview");
                } else {
                    previewVisible = false;
                    previewLayout.setVisibility(View.GONE);
                    outputReady = true;
                    previewStatusText.setText("Tap To play ");
                }
            }
        });

        // Load the source video's thumbnail
        ImageLoader.with(this).load(sourceVideoPath).into(thumbnailView);

        // Ensure watermark asset exists in the working directory
        LinearLayout root = findViewById(R.id.bhai);
        // watermark.png is copied once from the APK assets into the working asset folder, because
        // the overlay commands pass it to FFmpeg as a file path.
        File watermarkFile = new File(StorageUtils.getAssetsDir(this), "watermark.png");

        if (!watermarkFile.exists()) {
            AssetManager assets = getAssets();
            try {
                InputStream is = assets.open("watermark.png");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                try {
                    OutputStream fos = new FileOutputStream(watermarkFile);
                    // Decoding and compressing again as PNG is lossless; the quality value 100 has
                    // no effect for PNG.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Wire up player views
        playerParentLayout = findViewById(R.id.cv_player_parent);
        // Clips the player to the parent's outline, so a rounded parent background also rounds the
        // video.
        playerParentLayout.setClipToOutline(true);
        playerView = findViewById(R.id.pv_video_player);
        previewLayout = findViewById(R.id.rl_video_preview);
        ImageView previewPlayButton = findViewById(R.id.meplay);
        nextText = findViewById(R.id.cv_next);
        fullPlayerButton = findViewById(R.id.bt_full_player);
        previewStatusText = findViewById(R.id.tabbbb);
        backButtonIcon = findViewById(R.id.ib_icon_back);

        // Keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Pull datum from the base activity
        datum = BaseActivity2.selectedDatum;
        // datum comes from the static BaseActivity2.selectedDatum and must be set before
        // PreloadAssetsTask starts further down, because that task reads it off the UI thread.
        datumVideoPath = datum.getVideo();

        // Full-screen "Creating video" progress dialog
        fullScreenProgressDialog = new Dialog(this, R.style.DialogTheme);
        fullScreenProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fullScreenProgressDialog.setContentView(R.layout.dialog_creating_video_neww);

        if (AdConfig.nativeAdStatus.equals(1)) {
            RelativeLayout adContainer = fullScreenProgressDialog.findViewById(R.id.adgone);
            RelativeLayout adTextContainer = fullScreenProgressDialog.findViewById(R.id.adtext_native);
            FrameLayout fbNativeLayout = fullScreenProgressDialog.findViewById(R.id.fb_native);
            AdManagerActivity.getInstance().loadNativeAd(this, fbNativeLayout, adTextContainer, adContainer);
        } else {
            RelativeLayout adContainerFallback = fullScreenProgressDialog.findViewById(R.id.adgone);
            adContainerFallback.setVisibility(View.GONE);
        }

        // The progress dialogs cannot be closed by back or an outside tap; only the completion
        // handlers dismiss them.
        fullScreenProgressDialog.setCancelable(false);
        progressPercentText = fullScreenProgressDialog.findViewById(R.id.progressText);
        stepText = fullScreenProgressDialog.findViewById(R.id.process);
        progressPercentText.setText("0%");
        horizontalProgressBar = fullScreenProgressDialog.findViewById(R.id.circleView);
        horizontalProgressBar.setProgress(0);

        // Preview processing dialog
        progressDialog = new Dialog(this, R.style.DialogTheme);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own drawing visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialog.setContentView(R.layout.dialog_creating_video);
        progressDialog.setCancelable(false);
        innerProgressText = progressDialog.findViewById(R.id.progressTextinside);
        secondStepText = progressDialog.findViewById(R.id.process);
        innerProgressText.setText("0%");
        ringProgressView = progressDialog.findViewById(R.id.circleView);
        ringProgressView.setPercent((float) 0);

        // Back confirmation dialog
        View backDialogView = getLayoutInflater().inflate(R.layout.dialog_back, null);
        backDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        backDialog.setContentView(backDialogView);
        backDialog.findViewById(R.id.no).setOnClickListener(new BackDialogNoListener(this));
        backDialog.findViewById(R.id.yes).setOnClickListener(new BackDialogYesListener(this));

        new LinearLayoutManager(this).setOrientation(RecyclerView.HORIZONTAL);
        // Its onPostExecute runs on the main thread after onCreate returns, so the click listeners
        // set below are in place before the player starts.
        new PreloadAssetsTask().execute();

        // "Next" button — navigate / finish
        ClickAnimator nextAnimator = ClickAnimator.attach(nextText);
        nextAnimator.setScale(1, 8.0F);
        // Next either returns a ready file or starts the one render step still missing. Branches
        // that start a render return early and leave the finish to that render's completion;
        // branches that only pick an existing file fall through to finishWithResult.
        nextAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!outputReady) {
                    useWatermark = true;

                    // With music: a pending file is merged (no text) or overlaid (text); a cached
                    // overlay output is merged when a track path exists; with no merge output yet
                    // the crop starts; a merge output plus text is overlaid; otherwise the merge
                    // output is final.
                    if (musicSelected) {
                        isExporting = true;
                        if (!pendingVideoPath.equals("")) {
                            fullScreenProgressDialog.show();
                            pausePreview();
                            if (overlayText.equals("")) {
                                stepText.setVisibility(View.GONE);
                                new MergeAudioTask(Likely_Video_Selected_Create_Video_Activity.this).execute();
                            } else {
                                stepText.setVisibility(View.VISIBLE);
                                stepText.setText("1/2");
                                applyTextOverlay(pendingVideoPath);
                            }
                            return;
                        } else if (!cachedVideoPath.equals("")) {
                            if (!musicTrackPath.equals("")) {
                                fullScreenProgressDialog.show();
                                pausePreview();
                                stepText.setVisibility(View.GONE);
                                new MergeAudioTask(Likely_Video_Selected_Create_Video_Activity.this).execute();
                                return;
                            } else {
                                currentVideoPath = cachedVideoPath;
                            }
                        } else if (exportedVideoPath.equals("")) {
                            exportCroppedVideoWithLog();
                            return;
                        } else if (!overlayText.equals("")) {
                            fullScreenProgressDialog.show();
                            pausePreview();
                            stepText.setVisibility(View.GONE);
                            applyTextOverlay(exportedVideoPath);
                            return;
                        } else {
                            currentVideoPath = exportedVideoPath;
                        }
                    } else {
                        // Without music the track row is hidden: a pending file is overlaid, a
                        // cached overlay output is final, and otherwise the crop starts.
                        changeMusicLayout.setVisibility(View.GONE);
                        isExporting = true;
                        if (!pendingVideoPath.equals("")) {
                            fullScreenProgressDialog.show();
                            pausePreview();
                            stepText.setVisibility(View.GONE);
                            applyTextOverlay(pendingVideoPath);
                            return;
                        } else if (!cachedVideoPath.equals("")) {
                            currentVideoPath = cachedVideoPath;
                        } else {
                            exportCroppedVideo();
                            return;
                        }
                    }
                }
                finishWithResult();
            }
        });

        // Toggle preview visibility button
        ClickAnimator fullPlayerAnimator = ClickAnimator.attach(fullPlayerButton);
        fullPlayerAnimator.setScale(1, 8.0F);
        // While playing, a tap pauses. Otherwise it hides the cover and plays, and when nothing
        // has been rendered since the last edit it makes the same step choice as Next with
        // isExporting false, so results use the ring dialog and replay in the player. Without
        // music and without a cache, prefixVideoPath chooses between the crop and the blended
        // overlay.
        fullPlayerAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (previewVisible) {
                    pausePreview();
                } else {
                    previewLayout.setVisibility(View.GONE);
                    videoPlayer.setPlayWhenReady(true);
                    previewVisible = true;

                    if (!playedOnce) {
                        useWatermark = true;
                        isExporting = false;
                        if (musicSelected) {
                            if (!pendingVideoPath.equals("")) {
                                progressDialog.show();
                                pausePreview();
                                if (overlayText.equals("")) {
                                    secondStepText.setVisibility(View.GONE);
                                    new MergeAudioTask(Likely_Video_Selected_Create_Video_Activity.this).execute();
                                } else {
                                    secondStepText.setVisibility(View.VISIBLE);
                                    secondStepText.setText("1/2");
                                    applyTextOverlay(pendingVideoPath);
                                }
                            } else if (!cachedVideoPath.equals("")) {
                                if (!musicTrackPath.equals("")) {
                                    progressDialog.show();
                                    pausePreview();
                                    secondStepText.setVisibility(View.GONE);
                                    new MergeAudioTask(Likely_Video_Selected_Create_Video_Activity.this).execute();
                                }
                            } else if (exportedVideoPath.equals("")) {
                                exportCroppedVideoWithLog();
                            } else if (!overlayText.equals("")) {
                                progressDialog.show();
                                pausePreview();
                                secondStepText.setVisibility(View.GONE);
                                applyTextOverlay(exportedVideoPath);
                            }
                        } else {
                            changeMusicLayout.setVisibility(View.GONE);
                            if (!pendingVideoPath.equals("")) {
                                progressDialog.show();
                                pausePreview();
                                ringProgressView.setPercent((float) 0);
                                innerProgressText.setText("0%");
                                secondStepText.setVisibility(View.GONE);
                                applyTextOverlay(pendingVideoPath);
                            } else if (!cachedVideoPath.equals("")) {
                                currentVideoPath = cachedVideoPath;
                            } else if (prefixVideoPath.equals("")) {
                                exportCroppedVideo();
                            } else {
                                startOverlayExportAlt(prefixVideoPath);
                            }
                        }
                        // Set before the render finishes, so a second tap while it runs only
                        // toggles playback.
                        playedOnce = true;
                    }
                }
            }
        });

        // Back icon button
        backButtonIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player is paused inside a try so a missing player does not stop the back
                // sheet from opening.
                try {
                    videoPlayer.setPlayWhenReady(false);
                } catch (Exception ignored) {
                }
                backDialog.show();
            }
        });

        if (playedOnce) {
            previewStatusText.setText("Tap To play ");
        }

        // "Add Text" button — opens bottom sheet for text overlay
        addTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a new bottom sheet on every tap; the views found in it replace the
                // activity's text-sheet fields, and the font list comes from
                // MyApplication.getFontFiles.
                View sheetView = getLayoutInflater().inflate(R.layout.dialog_add_text, null);
                BottomSheetDialog textDialog = new BottomSheetDialog(
                        Likely_Video_Selected_Create_Video_Activity.this,
                        R.style.MyBottomSheetDialogTheme);
                textDialog.setContentView(sheetView);

                ImageView closeBtn = textDialog.findViewById(R.id.id_text_close);
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        textDialog.dismiss();
                    }
                });

                textInput = textDialog.findViewById(R.id.editText);
                colorPickerLayout = textDialog.findViewById(R.id.relColor);
                fontPickerButton = textDialog.findViewById(R.id.layFontType);
                colorPickerButton = textDialog.findViewById(R.id.layColor);
                doneButton = textDialog.findViewById(R.id.layTextDone);

                fontRecycler = textDialog.findViewById(R.id.recyclerViewFont);
                fontNames = new MyApplication().getFontFiles();
                fontRecycler.setLayoutManager(new GridLayoutManager(Likely_Video_Selected_Create_Video_Activity.this, 4));
                fontAdapter = new FontStyleAdapter(Likely_Video_Selected_Create_Video_Activity.this, fontNames);
                fontRecycler.setAdapter(fontAdapter);

                // The colour grid is found through sheetView and reports picks to onColorSelected
                // on this activity.
                colorRecycler = sheetView.findViewById(R.id.recyclerViewColor);
                colorRecycler.setLayoutManager(new GridLayoutManager(Likely_Video_Selected_Create_Video_Activity.this, 6));
                colorAdapter = new ColorAdapter(Likely_Video_Selected_Create_Video_Activity.this, ColorPalette.colors);
                colorRecycler.setAdapter(colorAdapter);

                // The font and colour buttons switch which of the two pickers is visible; only one
                // shows at a time.
                fontPickerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshUi(Likely_Video_Selected_Create_Video_Activity.this);
                        fontRecycler.setVisibility(View.VISIBLE);
                        colorPickerLayout.setVisibility(View.GONE);
                    }
                });

                colorPickerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshUi(Likely_Video_Selected_Create_Video_Activity.this);
                        colorPickerLayout.setVisibility(View.VISIBLE);
                        fontRecycler.setVisibility(View.GONE);
                    }
                });

                // Done commits the sheet: text, colour and font become the values the overlay
                // builders read, and the preview is marked stale so the next tap renders again.
                doneButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshUi(Likely_Video_Selected_Create_Video_Activity.this);
                        overlayText = textInput.getText().toString();
                        // Masking with 16777215 (0xFFFFFF) drops the alpha byte before formatting,
                        // so an opaque green 0xFF00FF00 becomes #00FF00 and the untouched default
                        // 0 becomes #000000.
                        textColorHex = String.format("#%06X", textColor & 16777215);
                        selectedFontPath = pendingFontPath;
                        playedOnce = false;
                        previewVisible = true;
                        previewLayout.setVisibility(View.VISIBLE);
                        outputReady = false;
                        previewStatusText.setText("Click to preview");
                        textDialog.dismiss();
                    }
                });

                // Each opening starts with no colour chosen and the font grid shown, so Done
                // without a colour pick commits black.
                textColor = 0;
                fontRecycler.setVisibility(View.VISIBLE);
                colorPickerLayout.setVisibility(View.GONE);

                if (!textDialog.isShowing()) {
                    textDialog.show();
                }
            }
        });
    }

    // =========================================================================
    // ColorAdapter.ColorSelectListener
    // =========================================================================

    @Override
    public void onColorSelected(int color) {
        // A colour is accepted only once some text is typed; it tints the text box and waits in
        // textColor until Done commits it.
        if (textInput.getText().toString().equals("")) {
            Toast.makeText(this, "Please enter text", Toast.LENGTH_SHORT).show();
        } else {
            textInput.setTextColor(color);
            textColor = color;
        }
    }
}
