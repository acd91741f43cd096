/*
 * Runs a template video editor screen. It shows the chosen images in a horizontal list, plays the
 * template's sample clip, and builds new videos by running FFmpeg commands assembled from a JSON
 * template, the images, an optional song, a watermark and optional text. PlayerInitTask loads the
 * template JSON from the template's assets folder and starts the preview player. The reset, full
 * player and Next buttons then build argument arrays from that JSON and launch renders,
 * MusicMergeTask (which adds the song and can hand its output to runTextOverlay) or
 * applyTextOverlay. The path fields previousVideoPath, lastOutputPath and processedVideoPath cache
 * finished stages so a repeat tap can skip work, while skipCache forces a fresh render after
 * images or text change. exportMode chooses between the bar dialog, whose shown handlers end in
 * finishWithResult, and the ring dialog, whose handlers replay the result in a newly built player.
 */
package com.zendaren.master.mv.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.core.AddImageListener;
import app.core.AdConfig;
import app.core.AdManagerActivity;
import app.core.AppState;
import app.core.BackDialogNoListener;
import app.core.BackDialogYesListener;
import app.core.BandwidthMeter;
import app.core.BaseActivity2;
import app.core.BottomSheetDialog;
import app.core.ClickAnimator;
import app.core.CodedException;
import app.core.ColorAdapter;
import app.core.ColorPalette;
import app.core.DataSourceListener;
import app.core.EaseUtil;
import app.core.EditImageListener;
import app.core.ExportResult;
import app.core.DefaultExtractorsFactory;
import app.core.DefaultHttpDataSourceFactory;
import app.core.DefaultTrackSelector;
import app.core.FfmpegExecutor;
import app.core.FfmpegStatistics;
import app.core.FfmpegTask;
import app.core.FontStyleAdapter;
import app.core.ImageLoader;
import app.core.ImageLoader2;
import app.core.OverlayResult;
import app.core.ParcelableAudioWrapper;
import app.core.PlaybackBandwidthMeter;
import app.core.MediaSource;
import app.core.PlaybackParameters;
import app.core.Player;
import app.core.ProgressiveMediaSource;
import app.core.Timeline;
import app.core.TrackGroupArray;
import app.core.TrackSelectionArray;
import app.core.TrackSelector;
import app.core.PostRefreshRunnable;
import app.core.RenderResult;
import app.core.RenderStatistics;
import app.core.ResultEntryListener;
import app.core.SelectedMusicHolder;
import app.core.StatisticsCallback;
import app.core.StorageUtils;
import app.core.SwipeTouchHelper;
import app.core.TrackSelectionFactory;
import app.core.UserAgentDataSourceFactory;
import app.core.VideoPlayer;
import app.core.ViewUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_Video_Creating_Activity extends BaseActivity2 implements AdapterView.OnItemSelectedListener, FontStyleAdapter.OnItemClickListener, ColorAdapter.ColorSelectListener {
    /**
     * Clip length in seconds taken from the template. PlayerInitTask overwrites it from
     * datum.getDuration(), so 23 holds only until that task's background step runs. Because the
     * field is static, every instance of the activity shares one value.
     */
    public static int videoDuration = 23;
    public LinearLayout bannerContainerBottom;
    public TextView progressTextCurrent;
    public String selectedFontPath;
    public TextView textViewprocess;
    public TextView progressTextInside;
    public TextView textviewproces;
    public AudioClass audioClass;
    public VideoPlayer player;
    public TrackSelector trackSelector;
    public RelativeLayout previewLayout;
    public TextView nextText;
    public ImageView backIcon;
    /**
     * Index of the first null slot found by the Next button's scan over imageList. It is written
     * only while it is still null, so after the first hit it keeps that index across later taps.
     */
    public Integer blankSlotIndex;
    /**
     * Assigned by ImageAdapter.onBindViewHolder from the application's selectedImages, so it stays
     * null until the list binds its first row. The render builders pair entry i of the template's
     * images array with imageList.get(i).
     */
    public ArrayList<ImageData> imageList;
    public Button fullPlayerButton;
    /**
     * Expected output length in milliseconds, from the second element of the template's d array
     * read as seconds: "23" gives 23000. applyTextOverlay divides the reported statistics time by
     * it to get a percentage, so it must be set by a render before an overlay shows sensible
     * progress.
     */
    public float videoDurationMs;
    public int currentImagePosition;
    public MyApplication myApplication;
    public RecyclerView videoAlbumList;
    public ImageAdapter imageAdapter;
    /**
     * Destination of the latest copy made by copyCurrentVideo.
     */
    public String savedPath;
    public TextView playbackHint;
    public String selectedSize;
    /**
     * Argument array of the most recent template render, stored just before the command starts.
     */
    public String[] commandArgs;
    /**
     * File path of the song picked through request 101. MusicMergeTask uses it as its second
     * input. It is read only inside the musicSelected branches, so deleting the song leaves it set
     * but unused.
     */
    public String musicPath;
    public TextView changeMusic;
    /**
     * Output file of the latest MusicMergeTask run: the external storage root, the saved_directory
     * string, a timestamp and ".mp4".
     */
    public String outputPath;
    public TextView changeMusic1;
    public TextView nameText;
    public LinearLayout layoutChangeMusic;
    public ImageView songDeleteButton;
    public RoundedHorizontalProgressBar progressBar;
    public ImageView resetVideoButton;
    public ColorfulRingProgressView dryProgressCircle;
    public TextView addText;
    /**
     * Input file for runTextOverlay. MusicMergeTask sets it to its merged output just before
     * calling runTextOverlay.
     */
    public String inputPath;
    public DefaultHttpDataSourceFactory dataSourceFactory;
    public ImageView colorButton;
    public Datum datum;
    public ImageView fontTypeButton;
    public DefaultExtractorsFactory extractorsFactory;
    public RelativeLayout colorLayout;
    public RecyclerView fontList;
    public Dialog dialog_new_back;
    public RecyclerView colorList;
    public ColorAdapter colorAdapter;
    /**
     * Template description parsed by PlayerInitTask. If no matching file exists or parsing fails
     * it stays null, and every render builder then fails on its first getJSONArray call and only
     * logs in its catch block.
     */
    public JSONObject jsonConfig;
    public Button previewButton;
    /**
     * Template folder under StorageUtils.getAssetsDir, scanned by PlayerInitTask for the config
     * file.
     */
    public File tempDir;
    public MediaSource mediaSource;
    public EditText edt_overlayText;
    public RelativeLayout playerParent;
    public FontStyleAdapter fontAdapter;
    public PlayerView playerView;
    /**
     * Overlay colour as "#RRGGBB". It is empty until the text sheet's done button sets it, and
     * both overlay methods substitute red while it is empty.
     */
    public String textColor = "";
    /**
     * Bar-style progress dialog used while exportMode is true. Its bar, percent text and step
     * label are progressBar, progressTextCurrent and textViewprocess.
     */
    public Dialog dialog_progress_new;
    public LinearLayout bannerContainer;
    /**
     * Ring-style progress dialog used for previews. Its ring, percent text and step label are
     * dryProgressCircle, progressTextInside and textviewproces.
     */
    public Dialog dialog_progress;
    /**
     * When true, the Next button skips all rendering and returns currentVideoPath through
     * finishWithResult. Successful merge and overlay handlers and the cached-file exits set it.
     * Picking a song, replacing an image through request 2 or confirming text clears it.
     */
    public boolean needsRender = false;
    /**
     * Three handlers created on the constructing thread's looper. onDestroy drops their pending
     * callbacks.
     */
    public Handler handler = new Handler();
    public Handler uiHandler = new Handler();
    /**
     * The video the screen currently refers to. While a command runs it is that command's output
     * path; after a preview copy it is the copied file. finishWithResult returns it to the caller.
     */
    public String currentVideoPath = "";
    /**
     * Set when images or overlay text change. Cached stage paths are then ignored and the next tap
     * renders the template again. Some preview branches clear it once they have rendered.
     */
    public boolean skipCache = false;
    /**
     * Folder name derived from datum.getNewAssets(). It is joined to getAssetsDir to locate the
     * template's initial inputs.
     */
    public String assetsFolder = "";
    /**
     * True while the preview overlay is shown, which is when the full player button may act. That
     * button clears it on each accepted tap, and pausePreview sets it again.
     */
    public boolean previewReady = false;
    /**
     * Records that a preview has been produced or started since the last change. While it is true,
     * the full player button only resumes playback instead of starting FFmpeg work.
     */
    public boolean playedOnce = false;
    public Handler mainHandler = new Handler();
    /**
     * Seek offset for the song input, from request 11's start_time extra. It is placed before -i
     * so FFmpeg starts reading the song at that time.
     */
    public String audioStartTime = "";
    /**
     * Location of the template's sample clip from datum.getVideo(). PlayerInitTask plays it before
     * any render exists.
     */
    public String videoPath = "";
    /**
     * Selects the template's b1 section plus an extra watermark input instead of section b. Each
     * button handler sets it to true before building a command.
     */
    public boolean hasWatermark = false;
    /**
     * True after a song is picked through request 101. It routes Next and the full player button
     * through the MusicMergeTask branches.
     */
    public boolean musicSelected = false;
    /**
     * Last percentage computed by applyTextOverlay's statistics callback. The UI runnables posted
     * from that callback read it.
     */
    public int progressLevel = 0;
    /**
     * Text to draw on the video. Empty means the flows skip the drawtext pass.
     */
    public String overlayText = "";
    /**
     * Selects the export flow: bar dialog and finishWithResult when true, ring dialog and in-place
     * playback when false. Handlers read it when results arrive, so it must be set before a run
     * starts.
     */
    public boolean exportMode = false;
    public ArrayList<String> fontPaths = new ArrayList<>();
    /**
     * Colour chosen in ColorAdapter, as an ARGB int. Only its low 24 bits reach textColor. The
     * text sheet resets it to 0 each time it opens.
     */
    public int overlayColor = 0;
    /**
     * Font file for drawtext, copied from selectedFontPath when text is confirmed. If no font was
     * tapped it is null, and the overlay methods then use a system font path.
     */
    public String fontFile = "";
    /**
     * Cached render output read by the Next and full player handlers. MusicMergeTask and
     * applyTextOverlay clear it on success.
     */
    public String processedVideoPath = "";
    /**
     * Output of the last successful applyTextOverlay. A successful MusicMergeTask clears it.
     */
    public String previousVideoPath = "";
    /**
     * Output of the last successful MusicMergeTask. A successful applyTextOverlay clears it.
     */
    public String lastOutputPath = "";
    public SwipeTouchHelper.Callback swipeCallback = new ItemSwipeCallback();

    public Activity_Video_Creating_Activity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Called when request 69 or 100 returns. It has no body.
     */
    public final void onReturnFromEdit() {
    }

    @Override
    public void onColorSelected(int i) {
        // A colour can be applied only after some text is typed. Otherwise a toast asks for text
        // and overlayColor keeps its value.
        if (edt_overlayText.getText().toString().equals("")) {
            Toast.makeText(this, "Please enter text", Toast.LENGTH_SHORT).show();
        } else {
            edt_overlayText.setTextColor(i);
            overlayColor = i;
        }
    }

    /**
     * Adapter over MyApplication's selectedImages list. It reads that list on every bind and
     * count, so changes made through the application show after any notify call.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
        public MyApplication mainInstance = MyApplication.getInstance();
        public LayoutInflater inflater;
        public ImageLoader2 imageLoader;

        /**
         * Gives the adapter's listener classes a reference to the enclosing activity.
         */
        public Activity_Video_Creating_Activity owner() {
            return Activity_Video_Creating_Activity.this;
        }

        public ImageAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
            this.imageLoader = ImageLoader.with(context);
        }

        @Override
        public ImageAdapter.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.img_list_item, parent, false);
            ImageViewHolder holder = new ImageViewHolder(view);
            if (getItemViewType(viewType) == 1) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            return holder;
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public TextView numberText;
            public ImageView imageView;
            public ImageView removeButton;
            public ImageView editButton;
            public ImageView addButton;

            public ImageViewHolder(View itemView) {
                super(itemView);
                this.rootView = itemView;
                numberText = (TextView) itemView.findViewById(R.id.textNumber);
                numberText.setVisibility(View.INVISIBLE);
                imageView = (ImageView) itemView.findViewById(R.id.iv_img);
                removeButton = (ImageView) itemView.findViewById(R.id.remove_img);
                editButton = (ImageView) itemView.findViewById(R.id.img_edit);
                addButton = (ImageView) itemView.findViewById(R.id.addImge);
            }
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onBindViewHolder(ImageAdapter.ImageViewHolder holder, int position) {
            holder.rootView.setVisibility(View.VISIBLE);
            // Binding also refreshes the activity-wide imageList that the render builders index
            // into. This side effect is what makes imageList non-null.
            imageList = mainInstance.selectedImages;
            Log.d("MAGICLLY", "list>> " + imageList);

            // Positions past the end of the list get an empty ImageData, so the loader receives
            // that object's imagePath instead of the bind throwing an index error.
            ImageData imageInfo = imageList.size() <= position ? new ImageData() : imageList.get(position);
            imageLoader.load(imageInfo.imagePath).into(holder.imageView);

            if (getItemCount() <= 2) {
                holder.removeButton.setVisibility(View.GONE);
            } else {
                holder.removeButton.setVisibility(View.VISIBLE);
            }

            holder.numberText.setText(String.valueOf(position + 1));
            holder.removeButton.setVisibility(View.VISIBLE);
            // Each listener captures the position at bind time. RemoveImageListener therefore
            // refreshes the whole list so that every row is rebound with its shifted position.
            holder.removeButton.setOnClickListener(new RemoveImageListener(position, imageInfo));
            holder.editButton.setOnClickListener(new EditImageListener(this));
            holder.addButton.setOnClickListener(new AddImageListener(this, position));
        }

        /**
         * Removes one image and keeps the application's stored position inside the shortened list.
         */
        public class RemoveImageListener implements View.OnClickListener {
            public final int position;
            public final ImageData imageInfo;

            public RemoveImageListener(int position, ImageData imageInfo) {
                this.position = position;
                this.imageInfo = imageInfo;
            }

            @Override
            public void onClick(View view) {
                MyApplication application = mainInstance;
                // Caps the stored position at the item before the removed one, and never below 0.
                // For example, position 5 and removing index 3 gives min(5, 2) = 2. Removing index
                // 0 gives 0. Position 1 with index 4 removed stays 1.
                application.position = Math.min(application.position, Math.max(0, position - 1));
                MyApplication instance = MyApplication.instance;
                mainInstance.removeImage(position);
                // A full refresh rather than notifyItemRemoved, so the positions captured in every
                // row's listeners are replaced.
                ImageAdapter.this.notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the application's live list, not the activity's imageList field.
            return mainInstance.selectedImages.size();
        }
    }

    /**
     * Loads template metadata off the main thread, then builds the preview player on the main
     * thread. It is started near the end of onCreate, after playerParent, playerView, datum and
     * videoPath are set, because onPostExecute uses all of them.
     */
    public class PlayerInitTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            // datum.getDuration() must hold a plain integer string. Otherwise parseInt throws and
            // the task stops before jsonConfig is read.
            assetsFolder = StorageUtils.getFolderName(datum.getNewAssets());
            videoDuration = Integer.parseInt(datum.getDuration());
            AppState.duration = Integer.parseInt(datum.getDuration());
            tempDir = new File(StorageUtils.getAssetsDir(Activity_Video_Creating_Activity.this) + assetsFolder);
            // If the template folder does not exist, jsonConfig stays null and the later render
            // builders fail in their catch blocks.
            if (tempDir.exists()) {
                File[] files = tempDir.listFiles();
                int i = 0;
                for (File fileFiltering : files) {
                    // Any file whose name contains system_log is parsed as the template. With
                    // several matches, the last one in listFiles order that parses wins. A failed
                    // parse is skipped without a message.
                    if (fileFiltering.getName().contains("system_log")) {
                        try {
                            jsonConfig = new JSONObject(EaseUtil.readFile(fileFiltering.getAbsolutePath()));
                            new StringBuilder().append("").append(jsonConfig);
                        } catch (Throwable th) {
                        }
                    }
                }
                for (; i < Integer.parseInt(datum.getNoOfImage()); i++) {
                }
            }
            return null;
        }

        /**
         * Runs on the main thread after the metadata load. It sizes the frame, builds the player
         * and starts the template's sample clip.
         */
        @Override
        public void onPostExecute(Void v) {
            // fits the player frame to the screen: portrait templates by height, others by width
            if (Integer.parseInt(datum.getWidth()) == 540) {
                // Example for the 540-wide case: heightPixels 2340 with 254 dp converting to 762
                // px gives height 1578 and width 1578 * 9 / 16 = 887 after integer division.
                DisplayMetrics outMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                int height = outMetrics.heightPixels - StorageUtils.dpToPx(Activity_Video_Creating_Activity.this, 254.0f);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) playerParent.getLayoutParams();
                layoutParams.width = height * 9 / 16;
                layoutParams.height = height;
                playerParent.setLayoutParams(layoutParams);
                playerParent.setVisibility(View.VISIBLE);
            } else {
                // Example: widthPixels 1080 with 32 dp converting to 96 px gives width 984 and
                // height 984 * 9 / 16 = 553 after integer division.
                DisplayMetrics outMetrics2 = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(outMetrics2);
                int width = outMetrics2.widthPixels - StorageUtils.dpToPx(Activity_Video_Creating_Activity.this, 32.0f);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) playerParent.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = width * 9 / 16;
                playerParent.setLayoutParams(layoutParams);
                playerParent.setVisibility(View.VISIBLE);
            }

            try {
                // The track selector uses a PlaybackBandwidthMeter for this activity. A failure
                // while building it or the player is only logged, and player keeps its previous
                // value.
                trackSelector = new DefaultTrackSelector(new TrackSelectionFactory.AdaptiveTrackSelectionFactory(new PlaybackBandwidthMeter(Activity_Video_Creating_Activity.this)));
                player = x.u(Activity_Video_Creating_Activity.this, trackSelector);
            } catch (Exception e) {
                ViewUtils.logException(e, ViewUtils.newBuilder("exp_player"), "videoActivity");
            }
            dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
            extractorsFactory = new DefaultExtractorsFactory();
            Uri g = Uri.parse(videoPath);
            // Uri.parse(...).toString() returns the same string, so this checks videoPath itself.
            // An existing local file is read through UserAgentDataSourceFactory; anything else,
            // such as a remote URL, goes through the HTTP data source factory.
            if (new File(g.toString()).exists())
                mediaSource = new ProgressiveMediaSource(
                        g,
                        new UserAgentDataSourceFactory(Activity_Video_Creating_Activity.this, "ua"),
                        new DefaultExtractorsFactory(),
                        null,
                        null);
            else
                mediaSource = new ProgressiveMediaSource(Uri.parse(videoPath),
                        dataSourceFactory,
                        extractorsFactory,
                        null,
                        null);

            // setupPlayerListener runs last because it rewinds and prepares mediaSource again.
            // mediaSource must already hold the new source here.
            playerView.setPlayer(player);
            player.prepare(mediaSource, true, false);
            player.setRepeatMode(2);
            player.setPlayWhenReady(true);
            setupPlayerListener();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_creating);
        // Banner ads appear only when AdConfig.bannerAdStatus equals 1. Otherwise the bottom ad
        // area is hidden.
        if (AdConfig.bannerAdStatus.equals(1)) {
            RelativeLayout textView = (RelativeLayout) findViewById(R.id.adtext);
            LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.banner_container);
            bannerLayout.addView(AdManagerActivity.getInstance().createBannerAd(this, textView));
        } else {
            ((RelativeLayout) findViewById(R.id.ll_ad_bootom)).setVisibility(View.GONE);
        }
        myApplication = MyApplication.getInstance();
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        this.bannerContainerBottom = (LinearLayout) findViewById(R.id.banner_container1);

        try {
            // When MyApplication.currentPath is "0", the top banner container is hidden and the
            // second one is shown. Any exception here, such as a null currentPath, is ignored.
            if (MyApplication.currentPath.equals("0")) {
                this.bannerContainer.setVisibility(View.GONE);
                this.bannerContainerBottom.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }

        resetVideoButton = (ImageView) findViewById(R.id.reset_video);
        addText = (TextView) findViewById(R.id.cv_text);

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.slider);
        ClickAnimator resetAnimator = ClickAnimator.attach(this.resetVideoButton);
        resetAnimator.setScale(1, 8.0F);
        resetAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset re-renders the template from scratch with the current images and audio. It
                // shows progress on the ring dialog and reports through ExportResult.
                resetVideoButton.setVisibility(View.INVISIBLE);
                // hasWatermark is forced on and exportMode off. The command therefore uses section
                // b1 with the watermark input, and progress goes to the ring dialog.
                hasWatermark = true;
                exportMode = false;
                // Argument order: for each template image entry, its prefix strings, the user's
                // image path and its postfix strings; then each initial input with its prefix and
                // postfix; then the optional song and the watermark; then sections a, b1 or b, c
                // and d; then encoder options and the output path. FFmpeg numbers inputs by the
                // order they appear, so this order fixes the input indexes that the template's
                // filter strings meet.
                List<String> arrayList1 = new ArrayList<>();
                // The output path is taken before building, so the last argument and
                // currentVideoPath name the same file.
                currentVideoPath = StorageUtils.newVideoPath(Activity_Video_Creating_Activity.this);
                try {
                    JSONArray jSONArray2 = jsonConfig.getJSONArray("images");
                    for (int i = 0; i < jSONArray2.length(); i++) {
                        JSONObject jSONObject = jSONArray2.getJSONObject(i);
                        JSONArray jSONArray3 = jSONObject.getJSONArray("prefix");
                        if (jSONArray3.length() > 0) {
                            for (int i2 = 0; i2 < jSONArray3.length(); i2++) {
                                arrayList1.add(jSONArray3.getString(i2));
                            }
                        }
                        // imageList.get(i) throws if the template lists more images than the user
                        // has. The catch then only logs, so nothing runs and no dialog opens,
                        // while the reset button stays hidden.
                        arrayList1.add(String.valueOf(imageList.get(i).getImagePath()));
                        JSONArray jSONArray4 = jSONObject.getJSONArray("postfix");
                        if (jSONArray4.length() > 0) {
                            for (int i3 = 0; i3 < jSONArray4.length(); i3++) {
                                arrayList1.add(jSONArray4.getString(i3));
                            }
                        }
                    }
                    JSONArray jSONArray5 = jsonConfig.getJSONArray("initial_inputs");
                    for (int i4 = 0; i4 < jSONArray5.length(); i4++) {
                        JSONObject jSONObject2 = jSONArray5.getJSONObject(i4);
                        JSONArray jSONArray6 = jSONObject2.getJSONArray("prefix");
                        if (jSONArray6.length() > 0) {
                            for (int i5 = 0; i5 < jSONArray6.length(); i5++) {
                                arrayList1.add(jSONArray6.getString(i5));
                            }
                        }
                        // Initial inputs are files inside the template folder, joined from
                        // getAssetsDir, assetsFolder and each entry's name.
                        arrayList1.add(StorageUtils.getAssetsDir(Activity_Video_Creating_Activity.this) + assetsFolder + File.separator + jSONObject2.getString("name"));
                        JSONArray jSONArray7 = jSONObject2.getJSONArray("postfix");
                        if (jSONArray7.length() > 0) {
                            for (int i6 = 0; i6 < jSONArray7.length(); i6++) {
                                arrayList1.add(jSONArray7.getString(i6));
                            }
                        }
                    }
                    // The song from request 11 is added with -ss before -i, so FFmpeg seeks that
                    // input to audioStartTime. It comes after all template inputs, so its input
                    // index follows theirs.
                    if (audioClass != null) {
                        arrayList1.add("-ss");
                        arrayList1.add(audioStartTime);
                        arrayList1.add("-i");
                        arrayList1.add(audioClass.getAudioPath());
                    }
                    if (hasWatermark) {
                        arrayList1.add("-i");
                        arrayList1.add(StorageUtils.getAssetsDir(Activity_Video_Creating_Activity.this) + "watermark.png");
                    }
                    // The filter sections pass through replaceFilterTokens, which turns their
                    // placeholders into FFmpeg option and filter names.
                    JSONArray jSONArray8 = jsonConfig.getJSONArray("a");
                    if (jSONArray8.length() > 0) {
                        for (int i7 = 0; i7 < jSONArray8.length(); i7++) {
                            arrayList1.add(replaceFilterTokens(jSONArray8.getString(i7)));
                        }
                    }
                    if (hasWatermark) {
                        JSONArray jSONArray9 = jsonConfig.getJSONArray("b1");
                        if (jSONArray9.length() > 0) {
                            for (int i8 = 0; i8 < jSONArray9.length(); i8++) {
                                arrayList1.add(replaceFilterTokens(jSONArray9.getString(i8)));
                            }
                        }
                    } else {
                        JSONArray jSONArray10 = jsonConfig.getJSONArray("b");
                        if (jSONArray10.length() > 0) {
                            for (int i9 = 0; i9 < jSONArray10.length(); i9++) {
                                arrayList1.add(replaceFilterTokens(jSONArray10.getString(i9)));
                            }
                        }
                    }
                    JSONArray jSONArray11 = jsonConfig.getJSONArray("c");
                    if (jSONArray11.length() > 0) {
                        for (int i10 = 0; i10 < jSONArray11.length(); i10++) {
                            arrayList1.add(replaceFilterTokens(jSONArray11.getString(i10)));
                        }
                    }
                    JSONArray jSONArray12 = jsonConfig.getJSONArray("d");
                    if (jSONArray12.length() > 0) {
                        for (int i11 = 0; i11 < jSONArray12.length(); i11++) {
                            arrayList1.add(replaceFilterTokens(jSONArray12.getString(i11)));
                        }
                        // The second entry of d is read as seconds, so "15" gives videoDurationMs
                        // 15000 for the progress math. With fewer than two entries, getString(1)
                        // throws and the run is abandoned in the catch.
                        videoDurationMs = Float.parseFloat(jSONArray12.getString(1)) * 1000.0f;
                        Log.d("MAGICLLY", "time>> " + videoDurationMs);
                    }
                    // A CRF of 25, a 4M bitrate, +global_header and the ultrafast preset are
                    // appended after the template's own options and just before the output path.
                    arrayList1.add("-crf");
                    arrayList1.add("25");
                    arrayList1.add("-b");
                    arrayList1.add("4M");
                    arrayList1.add("-flags");
                    arrayList1.add("+global_header");
                    arrayList1.add("-preset");
                    arrayList1.add("ultrafast");
                    arrayList1.add(currentVideoPath);
                    textviewproces.setVisibility(View.GONE);
                    textviewproces.setVisibility(View.GONE);
                    // The ring dialog opens and playback pauses before the command starts. The
                    // outcome goes to an ExportResult built for this activity.
                    dialog_progress.show();
                    pausePreview();
                    String[] strArr3 = (String[]) arrayList1.toArray(new String[arrayList1.size()]);
                    commandArgs = strArr3;
                    Config.b = new RenderStatistics(Activity_Video_Creating_Activity.this);
                    executeFfmpeg(new ExportResult(Activity_Video_Creating_Activity.this), strArr3);
                } catch (Throwable th) {
                    Log.e("JSONParser>>>", Log.getStackTraceString(th));
                }
                // Set after the try whether or not a command started. Later full player taps then
                // only resume playback.
                playedOnce = true;
            }
        });
        StorageUtils.getAssetsDir(this);
        changeMusic = (TextView) findViewById(R.id.chagemusic);
        changeMusic1 = (TextView) findViewById(R.id.chagemusic1);
        nameText = (TextView) findViewById(R.id.chagemusicName);
        layoutChangeMusic = (LinearLayout) findViewById(R.id.changeMusic);
        songDeleteButton = (ImageView) findViewById(R.id.songDelete);
        ClickAnimator changeMusicAnimator = ClickAnimator.attach(changeMusic);
        changeMusicAnimator.setScale(1, 8.0F);
        changeMusicAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request 101 is handled in onActivityResult, which reads the pick from
                // SelectedMusicHolder.current rather than from the result intent.
                startActivityForResult(new Intent(Activity_Video_Creating_Activity.this, Activity_Song_Edit.class), 101);
            }
        });
        ClickAnimator changeMusic1Animator = ClickAnimator.attach(changeMusic1);
        changeMusic1Animator.setScale(1, 8.0F);
        changeMusic1Animator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(Activity_Video_Creating_Activity.this, Activity_Song_Edit.class), 101);
            }
        });
        ClickAnimator songDeleteAnimator = ClickAnimator.attach(songDeleteButton);
        songDeleteAnimator.setScale(1, 8.0F);
        songDeleteAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the song returns to the no-music flow. If a preview had played, the
                // overlay shows "Click to preview" and Next will render again. Otherwise the
                // overlay is hidden and needsRender makes Next return currentVideoPath as it is.
                musicSelected = false;
                layoutChangeMusic.setVisibility(View.GONE);
                if (playedOnce) {
                    playedOnce = false;
                    previewReady = true;
                    previewLayout.setVisibility(View.VISIBLE);
                    needsRender = false;
                    playbackHint.setText("Click to preview");
                } else {
                    previewReady = false;
                    previewLayout.setVisibility(View.GONE);
                    needsRender = true;
                    playbackHint.setText("Tap To play ");
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        videoAlbumList = (RecyclerView) findViewById(R.id.rvVideoAlbum);
        imageAdapter = new ImageAdapter(this);
        videoAlbumList.setLayoutManager(manager);
        videoAlbumList.setItemAnimator(new DefaultItemAnimator());
        videoAlbumList.setAdapter(imageAdapter);
        LinearLayout bhaiLayout = (LinearLayout) findViewById(R.id.bhai);
        // Swipe handling comes from swipeCallback, an ItemSwipeCallback that adds nothing to
        // SwipeTouchHelper.Callback.
        SwipeTouchHelper swipeTouchHelper = new SwipeTouchHelper(swipeCallback);
        swipeTouchHelper.attachToRecyclerView(videoAlbumList);

        // copies the bundled watermark image to the assets folder once
        File watermarkFile = new File(StorageUtils.getAssetsDir(this), "watermark.png");
        // An existing watermark file is kept. Otherwise the bundled asset is decoded and written
        // back out as a PNG at quality 100, and the renders read that file from getAssetsDir.
        if (!watermarkFile.exists()) {
            AssetManager assets = getAssets();
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(assets.open("watermark.png"));
                try {
                    OutputStream stream = new FileOutputStream(watermarkFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        playerParent = (RelativeLayout) findViewById(R.id.cv_player_parent);
        // The player container clips its children to its outline, so the video follows the
        // container background's shape.
        playerParent.setClipToOutline(true);

        playerView = (PlayerView) findViewById(R.id.pv_video_player);

        previewLayout = (RelativeLayout) findViewById(R.id.rl_video_preview);
        ImageView playIcon = (ImageView) findViewById(R.id.meplay);

        nextText = (TextView) findViewById(R.id.cv_next);
        fullPlayerButton = (Button) findViewById(R.id.bt_full_player);
        playbackHint = (TextView) findViewById(R.id.tabbbb);
        backIcon = (ImageView) findViewById(R.id.ib_icon_back);
        getWindow().addFlags(128);
        // The template comes from the static BaseActivity2.selectedDatum, so it must be set before
        // this activity starts. videoPath and PlayerInitTask both read it.
        datum = BaseActivity2.selectedDatum;
        this.videoPath = this.datum.getVideo();

        // Export dialog with a native ad slot. setCancelable(false) keeps back presses from
        // closing it, so only code dismisses it.
        this.dialog_progress_new = new Dialog(this, R.style.DialogTheme);
        dialog_progress_new.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_progress_new.setContentView(R.layout.dialog_creating_video_neww);
        // The native ad loads only when AdConfig.nativeAdStatus equals 1. Otherwise its container
        // is hidden.
        if (AdConfig.nativeAdStatus.equals(1)) {
            RelativeLayout relativeLayout1 = (RelativeLayout) dialog_progress_new.findViewById(R.id.adgone);
            RelativeLayout textView1 = (RelativeLayout) dialog_progress_new.findViewById(R.id.adtext_native);
            FrameLayout frameLayout = (FrameLayout) dialog_progress_new.findViewById(R.id.fb_native);
            AdManagerActivity.getInstance().loadNativeAd(this, frameLayout, textView1, relativeLayout1);
        } else {
            ((RelativeLayout) dialog_progress_new.findViewById(R.id.adgone)).setVisibility(View.GONE);
        }
        dialog_progress_new.setCancelable(false);
        progressTextCurrent = (TextView) dialog_progress_new.findViewById(R.id.progressText);
        textViewprocess = (TextView) dialog_progress_new.findViewById(R.id.process);
        progressTextCurrent.setText("0%");
        progressBar = (RoundedHorizontalProgressBar) dialog_progress_new.findViewById(R.id.circleView);
        progressBar.setProgress(0);

        this.dialog_progress = new Dialog(this, R.style.DialogTheme);
        this.dialog_progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of 0 is fully transparent, so the ring layout draws without the default
        // dialog background.
        this.dialog_progress.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.dialog_progress.setContentView(R.layout.dialog_creating_video);
        this.dialog_progress.setCancelable(false);

        this.progressTextInside = (TextView) this.dialog_progress.findViewById(R.id.progressTextinside);
        this.textviewproces = (TextView) this.dialog_progress.findViewById(R.id.process);
        this.progressTextInside.setText("0%");

        dryProgressCircle = (ColorfulRingProgressView) this.dialog_progress.findViewById(R.id.circleView);
        dryProgressCircle.setPercent(0.0f);

        View inflate = getLayoutInflater().inflate(R.layout.dialog_back, null);
        // Back confirmation sheet shared by the back icon and onBackPressed. Its yes and no
        // buttons get listeners that hold this activity.
        BottomSheetDialog backDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        this.dialog_new_back = backDialog;
        backDialog.setContentView(inflate);
        this.dialog_new_back.findViewById(R.id.no).setOnClickListener(new BackDialogNoListener(this));
        this.dialog_new_back.findViewById(R.id.yes).setOnClickListener(new BackDialogYesListener(this));
        new LinearLayoutManager(this).setOrientation(RecyclerView.HORIZONTAL);
        (new PlayerInitTask()).execute(new Void[0]);
        this.nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next button. With needsRender true it goes straight to finishWithResult.
                // Otherwise it reuses cached stage paths where skipCache allows and either starts
                // the missing FFmpeg steps or finishes at once with a cached file. The shown merge
                // and overlay handlers finish the activity themselves when exportMode is true.
                if (!needsRender) {
                    int containsImage = 0;
                    for (int i = 0; i < imageList.size(); i++) {
                        if (imageList.get(i) == null) {
                            if (blankSlotIndex == null) {
                                blankSlotIndex = i;
                            }
                            containsImage = 0;
                        } else {
                            containsImage = 1;
                        }
                    }
                    if (containsImage == 0) {
                        pausePreview();
                        return;
                    }
                    // hasWatermark is forced on, so any render started here uses section b1 and
                    // the watermark input.
                    hasWatermark = true;
                    if (musicSelected) {
                        // exportMode makes the merge and overlay handlers drive the bar dialog and
                        // finish the activity when they succeed.
                        exportMode = true;
                        // A cached render exists. Without text the song is merged onto it. With
                        // text, applyTextOverlay runs on that render instead, labelled 1/2.
                        if (!processedVideoPath.equals("") && !skipCache) {
                            dialog_progress_new.show();
                            pausePreview();
                            if (overlayText.equals("")) {
                                textViewprocess.setVisibility(View.GONE);
                                new MusicMergeTask(Activity_Video_Creating_Activity.this).execute(new String[0]);
                                return;
                            }
                            textViewprocess.setVisibility(View.VISIBLE);
                            textViewprocess.setText("1/2");
                            applyTextOverlay(processedVideoPath);
                            return;
                        }
                        String cachedPath;
                        // A cached overlay result exists. With a song path it is merged onto that
                        // file with overlayText cleared, so the merge handler finishes at once
                        // instead of drawing the text again. Without a song path the cached file
                        // is returned as it is.
                        if (!previousVideoPath.equals("") && !skipCache) {
                            if (!musicPath.equals("")) {
                                dialog_progress_new.show();
                                pausePreview();
                                textViewprocess.setVisibility(View.GONE);
                                overlayText = "";
                                new MusicMergeTask(Activity_Video_Creating_Activity.this).execute(new String[0]);
                                return;
                            }
                            cachedPath = previousVideoPath;
                        } else {
                            // No usable merge result, or a forced refresh: the template is
                            // rendered from scratch and the outcome goes to RenderResult.
                            if (lastOutputPath.equals("") || skipCache) {
                                exportMode = true;
                                List<String> arrayList1 = new ArrayList<>();
                                currentVideoPath = StorageUtils.newVideoPath(Activity_Video_Creating_Activity.this);
                                try {
                                    JSONArray jSONArray2 = jsonConfig.getJSONArray("images");
                                    for (int i = 0; i < jSONArray2.length(); i++) {
                                        JSONObject jSONObject = jSONArray2.getJSONObject(i);
                                        JSONArray jSONArray3 = jSONObject.getJSONArray("prefix");
                                        if (jSONArray3.length() > 0) {
                                            for (int i2 = 0; i2 < jSONArray3.length(); i2++) {
                                                arrayList1.add(jSONArray3.getString(i2));
                                            }
                                        }
                                        arrayList1.add(String.valueOf(imageList.get(i).getImagePath()));
                                        JSONArray jSONArray4 = jSONObject.getJSONArray("postfix");
                                        if (jSONArray4.length() > 0) {
                                            for (int i3 = 0; i3 < jSONArray4.length(); i3++) {
                                                arrayList1.add(jSONArray4.getString(i3));
                                            }
                                        }
                                    }
                                    JSONArray inputs = jsonConfig.getJSONArray("initial_inputs");
                                    for (int i4 = 0; i4 < inputs.length(); i4++) {
                                        JSONObject jSONObject2 = inputs.getJSONObject(i4);
                                        JSONArray jSONArray6 = jSONObject2.getJSONArray("prefix");
                                        if (jSONArray6.length() > 0) {
                                            for (int i5 = 0; i5 < jSONArray6.length(); i5++) {
                                                arrayList1.add(jSONArray6.getString(i5));
                                            }
                                        }
                                        arrayList1.add(StorageUtils.getAssetsDir(Activity_Video_Creating_Activity.this) + assetsFolder + File.separator + jSONObject2.getString("name"));
                                        JSONArray postfix = jSONObject2.getJSONArray("postfix");
                                        if (postfix.length() > 0) {
                                            for (int i6 = 0; i6 < postfix.length(); i6++) {
                                                arrayList1.add(postfix.getString(i6));
                                            }
                                        }
                                    }
                                    if (audioClass != null) {
                                        arrayList1.add("-ss");
                                        arrayList1.add(audioStartTime);
                                        arrayList1.add("-i");
                                        arrayList1.add(audioClass.getAudioPath());
                                    }
                                    if (hasWatermark) {
                                        arrayList1.add("-i");
                                        arrayList1.add(StorageUtils.getAssetsDir(Activity_Video_Creating_Activity.this) + "watermark.png");
                                    }
                                    JSONArray jSONArray8 = jsonConfig.getJSONArray("a");
                                    if (jSONArray8.length() > 0) {
                                        for (int i7 = 0; i7 < jSONArray8.length(); i7++) {
                                            arrayList1.add(replaceFilterTokens(jSONArray8.getString(i7)));
                                        }
                                    }
                                    if (hasWatermark) {
                                        JSONArray jSONArray9 = jsonConfig.getJSONArray("b1");
                                        if (jSONArray9.length() > 0) {
                                            for (int i8 = 0; i8 < jSONArray9.length(); i8++) {
                                                arrayList1.add(replaceFilterTokens(jSONArray9.getString(i8)));
                                            }
                                        }
                                    } else {
                                        JSONArray jSONArray10 = jsonConfig.getJSONArray("b");
                                        if (jSONArray10.length() > 0) {
                                            for (int i9 = 0; i9 < jSONArray10.length(); i9++) {
                                                arrayList1.add(replaceFilterTokens(jSONArray10.getString(i9)));
                                            }
                                        }
                                    }
                                    JSONArray jSONArray11 = jsonConfig.getJSONArray("c");
                                    if (jSONArray11.length() > 0) {
                                        for (int i10 = 0; i10 < jSONArray11.length(); i10++) {
                                            arrayList1.add(replaceFilterTokens(jSONArray11.getString(i10)));
                                        }
                                    }
                                    JSONArray jSONArray12 = jsonConfig.getJSONArray("d");
                                    if (jSONArray12.length() > 0) {
                                        for (int i11 = 0; i11 < jSONArray12.length(); i11++) {
                                            arrayList1.add(replaceFilterTokens(jSONArray12.getString(i11)));
                                        }
                                        videoDurationMs = Float.parseFloat(jSONArray12.getString(1)) * 1000.0f;
                                        Log.d("MAGICLLY", "time>> " + videoDurationMs);
                                    }
                                    arrayList1.add("-crf");
                                    arrayList1.add("25");
                                    arrayList1.add("-b");
                                    arrayList1.add("4M");
                                    arrayList1.add("-flags");
                                    arrayList1.add("+global_header");
                                    arrayList1.add("-preset");
                                    arrayList1.add("ultrafast");
                                    arrayList1.add(currentVideoPath);
                                    textViewprocess.setVisibility(View.VISIBLE);
                                    if (getFontFolderName == "") {
                                        textViewprocess.setText("1/2");
                                    } else {
                                        textViewprocess.setText("1/3");
                                    }
                                    dialog_progress_new.show();
                                    pausePreview();
                                    String[] arr = (String[]) arrayList1.toArray(new String[arrayList1.size()]);
                                    commandArgs = arr;
                                    Config.b = new RenderStatistics(Activity_Video_Creating_Activity.this);
                                    executeFfmpeg(new RenderResult(Activity_Video_Creating_Activity.this), arr);
                                    return;
                                } catch (Throwable th) {
                                    Log.e("JSONParser>>>", Log.getStackTraceString(th));
                                    return;
                                }
                            }
                            // A cached merge result exists. With text it is overlaid; without text
                            // it is returned directly.
                            if (!overlayText.equals("")) {
                                dialog_progress_new.show();
                                pausePreview();
                                textViewprocess.setVisibility(View.GONE);
                                applyTextOverlay(lastOutputPath);
                                return;
                            }
                            cachedPath = lastOutputPath;
                        }
                        // Cached-file exit: the chosen file becomes the result and control falls
                        // through to finishWithResult.
                        currentVideoPath = cachedPath;
                        dialog_progress_new.dismiss();
                        exportMode = false;
                        Log.i("mobile-ffmpeg", "Command execution completed successfully.");
                        needsRender = true;
                    } else {
                        // Without music the song row is hidden. A cached render gets the overlay.
                        // Otherwise the template renders again through ExportResult, unless a
                        // cached overlay result can be returned directly.
                        layoutChangeMusic.setVisibility(View.GONE);
                        if (!processedVideoPath.equals("") && !skipCache) {
                            dialog_progress_new.show();
                            pausePreview();
                            textViewprocess.setVisibility(View.GONE);
                            applyTextOverlay(processedVideoPath);
                            return;
                        }
                        if (previousVideoPath.equals("") || skipCache) {
                            exportMode = true;
                            List<String> arrayList1 = new ArrayList<>();
                            currentVideoPath = StorageUtils.newVideoPath(Activity_Video_Creating_Activity.this);
                            try {
                                JSONArray jSONArray2 = jsonConfig.getJSONArray("images");
                                for (int i = 0; i < jSONArray2.length(); i++) {
                                    JSONObject jSONObject = jSONArray2.getJSONObject(i);
                                    JSONArray jSONArray3 = jSONObject.getJSONArray("prefix");
                                    if (jSONArray3.length() > 0) {
                                        for (int i2 = 0; i2 < jSONArray3.length(); i2++) {
                                            arrayList1.add(jSONArray3.getString(i2));
                                        }
                                    }
                                    arrayList1.add(String.valueOf(imageList.get(i).getImagePath()));
                                    JSONArray jSONArray4 = jSONObject.getJSONArray("postfix");
                                    if (jSONArray4.length() > 0) {
                                        for (int i3 = 0; i3 < jSONArray4.length(); i3++) {
                                            arrayList1.add(jSONArray4.getString(i3));
                                        }
                                    }
                                }
                                JSONArray jsonArray2 = jsonConfig.getJSONArray("initial_inputs");
                                for (int i4 = 0; i4 < jsonArray2.length(); i4++) {
                                    JSONObject jSONObject2 = jsonArray2.getJSONObject(i4);
                                    JSONArray jSONArray6 = jSONObject2.getJSONArray("prefix");
                                    if (jSONArray6.length() > 0) {
                                        for (int i5 = 0; i5 < jSONArray6.length(); i5++) {
                                            arrayList1.add(jSONArray6.getString(i5));
                                        }
                                    }
                                    arrayList1.add(StorageUtils.getAssetsDir(Activity_Video_Creating_Activity.this) + assetsFolder + File.separator + jSONObject2.getString("name"));
                                    JSONArray jSONArray7 = jSONObject2.getJSONArray("postfix");
                                    if (jSONArray7.length() > 0) {
                                        for (int i6 = 0; i6 < jSONArray7.length(); i6++) {
                                            arrayList1.add(jSONArray7.getString(i6));
                                        }
                                    }
                                }
                                if (audioClass != null) {
                                    arrayList1.add("-ss");
                                    arrayList1.add(audioStartTime);
                                    arrayList1.add("-i");
                                    arrayList1.add(audioClass.getAudioPath());
                                }
                                if (hasWatermark) {
                                    arrayList1.add("-i");
                                    arrayList1.add(StorageUtils.getAssetsDir(Activity_Video_Creating_Activity.this) + "watermark.png");
                                }
                                JSONArray jSONArray8 = jsonConfig.getJSONArray("a");
                                if (jSONArray8.length() > 0) {
                                    for (int i7 = 0; i7 < jSONArray8.length(); i7++) {
                                        arrayList1.add(replaceFilterTokens(jSONArray8.getString(i7)));
                                    }
                                }
                                if (hasWatermark) {
                                    JSONArray jSONArray9 = jsonConfig.getJSONArray("b1");
                                    if (jSONArray9.length() > 0) {
                                        for (int i8 = 0; i8 < jSONArray9.length(); i8++) {
                                            arrayList1.add(replaceFilterTokens(jSONArray9.getString(i8)));
                                        }
                                    }
                                } else {
                                    JSONArray jSONArray10 = jsonConfig.getJSONArray("b");
                                    if (jSONArray10.length() > 0) {
                                        for (int i9 = 0; i9 < jSONArray10.length(); i9++) {
                                            arrayList1.add(replaceFilterTokens(jSONArray10.getString(i9)));
                                        }
                                    }
                                }
                                JSONArray jSONArray11 = jsonConfig.getJSONArray("c");
                                if (jSONArray11.length() > 0) {
                                    for (int i10 = 0; i10 < jSONArray11.length(); i10++) {
                                        arrayList1.add(replaceFilterTokens(jSONArray11.getString(i10)));
                                    }
                                }
                                JSONArray jSONArray12 = jsonConfig.getJSONArray("d");
                                if (jSONArray12.length() > 0) {
                                    for (int i11 = 0; i11 < jSONArray12.length(); i11++) {
                                        arrayList1.add(replaceFilterTokens(jSONArray12.getString(i11)));
                                    }
                                    videoDurationMs = Float.parseFloat(jSONArray12.getString(1)) * 1000.0f;
                                    Log.d("MAGICLLY", "time>> " + videoDurationMs);
                                }
                                arrayList1.add("-crf");
                                arrayList1.add("25");
                                arrayList1.add("-b");
                                arrayList1.add("4M");
                                arrayList1.add("-flags");
                                arrayList1.add("+global_header");
                                arrayList1.add("-preset");
                                arrayList1.add("ultrafast");
                                arrayList1.add(currentVideoPath);
                                dialog_progress_new.show();
                                pausePreview();
                                if (overlayText.equals("")) {
                                    textViewprocess.setVisibility(View.GONE);
                                } else {
                                    textViewprocess.setText("1/2");
                                }
                                String[] arr = (String[]) arrayList1.toArray(new String[arrayList1.size()]);
                                commandArgs = arr;
                                Config.b = new RenderStatistics(Activity_Video_Creating_Activity.this);
                                executeFfmpeg(new ExportResult(Activity_Video_Creating_Activity.this), arr);
                                return;
                            } catch (Throwable th) {
                                Log.e("JSONParser>>>", Log.getStackTraceString(th));
                                return;
                            }
                        }
                        // The cached overlay result is returned without rendering.
                        currentVideoPath = previousVideoPath;
                    }
                }
                // Reached when needsRender was true or a branch settled on a cached file. Every
                // branch that starts a command returns before this call.
                finishWithResult();
            }
        });
        ClickAnimator fullPlayerAnimator = ClickAnimator.attach(this.fullPlayerButton);
        fullPlayerAnimator.setScale(1, 8.0F);
        fullPlayerAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Full player button. It acts only while the preview overlay is up. It then hides
                // the overlay and resumes playback, and if nothing has been produced since the
                // last change it also starts the needed FFmpeg steps on the ring dialog.
                if (!previewReady) {
                    pausePreview();
                    return;
                }
                previewLayout.setVisibility(View.GONE);
                player.setPlayWhenReady(true);
                previewReady = false;
                if (!playedOnce) {
                    hasWatermark = true;
                    if (musicSelected) {
                        // A cached render exists. With skipCache it renders again through
                        // startVideoRender and clears the flag. Otherwise the song is merged, or
                        // the text is overlaid when set.
                        if (!processedVideoPath.equals("")) {
                            dialog_progress.show();
                            pausePreview();
                            if (skipCache) {
                                skipCache = false;
                                startVideoRender();
                            } else if (overlayText.equals("")) {
                                textviewproces.setVisibility(View.GONE);
                                new MusicMergeTask(Activity_Video_Creating_Activity.this).execute(new String[0]);
                            } else {
                                textviewproces.setVisibility(View.VISIBLE);
                                textviewproces.setText("1/2");
                                applyTextOverlay(processedVideoPath);
                            }
                        } else if (!previousVideoPath.equals("") && !skipCache) {
                            // A cached overlay result exists. With a song path the song is merged
                            // onto it with overlayText cleared. With no song path the cached file
                            // is copied and replayed.
                            if (!musicPath.equals("")) {
                                dialog_progress.show();
                                pausePreview();
                                textviewproces.setVisibility(View.GONE);
                                overlayText = "";
                                new MusicMergeTask(Activity_Video_Creating_Activity.this).execute(new String[0]);
                            } else {
                                // Replay path: copyCurrentVideo points currentVideoPath at a fresh
                                // copy, then a new player replaces the old one. The old player is
                                // released only after its successor is built, so a failed build
                                // leaves the old player in place.
                                currentVideoPath = previousVideoPath;
                                needsRender = true;
                                playedOnce = true;
                                copyCurrentVideo();
                                dialog_progress.dismiss();
                                try {
                                    trackSelector = new DefaultTrackSelector(new TrackSelectionFactory.AdaptiveTrackSelectionFactory(new PlaybackBandwidthMeter(Activity_Video_Creating_Activity.this)));
                                    VideoPlayer oldPlayer = player;
                                    player = x.u(Activity_Video_Creating_Activity.this, trackSelector);
                                    if (oldPlayer != null) oldPlayer.release();
                                } catch (Exception e) {
                                    ViewUtils.logException(e, ViewUtils.newBuilder("exp_player"), "videoActivity");
                                }
                                dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
                                extractorsFactory = new DefaultExtractorsFactory();
                                ProgressiveMediaSource progressiveMediaSource6;
                                Uri g3 = Uri.parse(currentVideoPath);
                                if (new File(g3.toString()).exists())
                                    progressiveMediaSource6 = new ProgressiveMediaSource(
                                            g3,
                                            new UserAgentDataSourceFactory(Activity_Video_Creating_Activity.this, "ua"),
                                            new DefaultExtractorsFactory(),
                                            null,
                                            null);
                                else
                                    progressiveMediaSource6 = new ProgressiveMediaSource(Uri.parse(currentVideoPath),
                                            dataSourceFactory,
                                            extractorsFactory,
                                            null,
                                            null);
                                mediaSource = progressiveMediaSource6;

                                playerView.setPlayer(player);
                                player.prepare(mediaSource, true, false);
                                player.setRepeatMode(2);
                                player.setPlayWhenReady(true);
                                setupPlayerListener();
                                playedOnce = true;
                            }
                        } else if (lastOutputPath.equals("") || skipCache) {
                            // No merge result or a forced refresh: the template renders again.
                            // skipCache is not cleared in this branch.
                            startVideoRender();
                        } else {
                            // A cached merge result is reused and skipCache is cleared. With text
                            // it is overlaid; without text it is copied and replayed in a new
                            // player.
                            skipCache = false;
                            if (!overlayText.equals("")) {
                                dialog_progress.show();
                                pausePreview();
                                textviewproces.setVisibility(View.GONE);
                                applyTextOverlay(lastOutputPath);
                            } else {
                                currentVideoPath = lastOutputPath;
                                needsRender = true;
                                playedOnce = true;
                                copyCurrentVideo();
                                dialog_progress.dismiss();
                                try {
                                    trackSelector = new DefaultTrackSelector(new TrackSelectionFactory.AdaptiveTrackSelectionFactory(new PlaybackBandwidthMeter(Activity_Video_Creating_Activity.this)));
                                    VideoPlayer oldPlayer = player;
                                    player = x.u(Activity_Video_Creating_Activity.this, trackSelector);
                                    if (oldPlayer != null) oldPlayer.release();
                                } catch (Exception e) {
                                    ViewUtils.logException(e, ViewUtils.newBuilder("exp_player"), "videoActivity");
                                }
                                dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
                                extractorsFactory = new DefaultExtractorsFactory();
                                ProgressiveMediaSource progressiveMediaSource4;
                                Uri g2 = Uri.parse(currentVideoPath);
                                if (new File(g2.toString()).exists())
                                    progressiveMediaSource4 = new ProgressiveMediaSource(
                                            g2,
                                            new UserAgentDataSourceFactory(Activity_Video_Creating_Activity.this, "ua"),
                                            new DefaultExtractorsFactory(),
                                            null,
                                            null);
                                else
                                    progressiveMediaSource4 = new ProgressiveMediaSource(Uri.parse(currentVideoPath),
                                            dataSourceFactory,
                                            extractorsFactory,
                                            null,
                                            null);
                                mediaSource = progressiveMediaSource4;

                                playerView.setPlayer(player);
                                player.prepare(mediaSource, true, false);
                                player.setRepeatMode(2);
                                player.setPlayWhenReady(true);
                                setupPlayerListener();
                                playedOnce = true;
                            }
                        }
                    } else {
                        // Without music the preview renders through startFfmpegExport, or plays or
                        // overlays a cached file.
                        layoutChangeMusic.setVisibility(View.GONE);
                        // A cached render exists. With skipCache it renders again through
                        // startFfmpegExport. With text it is overlaid. With neither, no command
                        // starts.
                        if (!processedVideoPath.equals("")) {
                            if (skipCache) {
                                skipCache = false;
                                startFfmpegExport();
                            } else if (!overlayText.equals("")) {
                                dialog_progress.show();
                                pausePreview();
                                textviewproces.setVisibility(View.GONE);
                                applyTextOverlay(processedVideoPath);
                            }
                        } else if (!previousVideoPath.equals("") && !skipCache) {
                            // Plays the cached overlaid result again.
                            currentVideoPath = previousVideoPath;
                            // The new source is prepared on the existing player without adding a
                            // listener. Playback was already resumed at the top of this handler.
                            mediaSource = new ProgressiveMediaSource(Uri.parse(currentVideoPath), new UserAgentDataSourceFactory(Activity_Video_Creating_Activity.this, "ua"), new DefaultExtractorsFactory(), null, null);
                            player.prepare(mediaSource, true, false);
                        } else {
                            startFfmpegExport();
                        }
                    }
                    // Set after any branch, so later taps only resume playback until a song, image
                    // or text change clears it.
                    playedOnce = true;
                }
            }
        });
        this.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Pausing throws if player is still null, which is ignored. The confirmation
                    // sheet opens either way.
                    player.setPlayWhenReady(false);
                } catch (Exception unused) {
                }
                dialog_new_back.show();
            }
        });
        if (playedOnce) {
            playbackHint.setText("Tap To play ");
        }

        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new bottom sheet and rebinds the text, font and colour view
                // fields to it, so those fields refer to the latest sheet.
                View inflate = getLayoutInflater().inflate(R.layout.dialog_add_text, null);
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Activity_Video_Creating_Activity.this, R.style.MyBottomSheetDialogTheme);
                bottomSheetDialog.setContentView(inflate);
                ((ImageView) bottomSheetDialog.findViewById(R.id.id_text_close)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();
                    }
                });
                edt_overlayText = (EditText) bottomSheetDialog.findViewById(R.id.editText);
                colorLayout = (RelativeLayout) bottomSheetDialog.findViewById(R.id.relColor);
                fontTypeButton = (ImageView) bottomSheetDialog.findViewById(R.id.layFontType);
                colorButton = (ImageView) bottomSheetDialog.findViewById(R.id.layColor);
                previewButton = (Button) bottomSheetDialog.findViewById(R.id.layTextDone);
                RecyclerView fontRecycler = (RecyclerView) bottomSheetDialog.findViewById(R.id.recyclerViewFont);
                fontList = fontRecycler;
                fontPaths = new MyApplication().getFontFiles();
                // Fonts show in a 4-column grid and colours in a 6-column grid. Taps come back
                // through onItemClick and onColorSelected.
                fontRecycler.setLayoutManager(new GridLayoutManager(Activity_Video_Creating_Activity.this, 4));
                fontAdapter = new FontStyleAdapter(Activity_Video_Creating_Activity.this, fontPaths);
                fontList.setAdapter(fontAdapter);
                RecyclerView colorRecycler = (RecyclerView) inflate.findViewById(R.id.recyclerViewColor);
                colorList = colorRecycler;
                colorRecycler.setLayoutManager(new GridLayoutManager(Activity_Video_Creating_Activity.this, 6));
                colorAdapter = new ColorAdapter(Activity_Video_Creating_Activity.this, ColorPalette.colors);
                colorList.setAdapter(colorAdapter);
                fontTypeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The font and colour buttons each post a deferred refresh, then switch
                        // between the font grid and the colour panel.
                        postDeferredRefresh(Activity_Video_Creating_Activity.this);
                        fontList.setVisibility(View.VISIBLE);
                        colorLayout.setVisibility(View.GONE);
                    }
                });
                colorButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postDeferredRefresh(Activity_Video_Creating_Activity.this);
                        colorLayout.setVisibility(View.VISIBLE);
                        fontList.setVisibility(View.GONE);
                    }
                });
                previewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        postDeferredRefresh(Activity_Video_Creating_Activity.this);
                        overlayText = edt_overlayText.getText().toString();
                        // Keeps the low 24 bits as "#RRGGBB": 0xFFFF8800 becomes "#FF8800".
                        // overlayColor 0, the value set when the sheet opens, gives "#000000", so
                        // the red fallback applies only before the first confirmation.
                        textColor = String.format("#%06X", Integer.valueOf(overlayColor & 0xffffff));
                        // selectedFontPath is null until a font is tapped, and the overlay then
                        // uses the system font fallback.
                        fontFile = selectedFontPath;
                        // Confirming text resets the preview state and drops the results that
                        // hold the old text, so the next preview tap renders again.
                        playedOnce = false;
                        skipCache = true;
                        previewReady = true;
                        previewLayout.setVisibility(View.VISIBLE);
                        needsRender = false;
                        playbackHint.setText("Click to preview");
                        bottomSheetDialog.dismiss();
                    }
                });
                // Each opening resets the colour to 0 and starts on the font grid.
                overlayColor = 0;
                fontList.setVisibility(View.VISIBLE);
                colorLayout.setVisibility(View.GONE);
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.show();
                }
            }
        });
    }

    /**
     * Attaches a listener that rewinds and pauses when playback reaches state 4. The video then
     * rests on its first frame instead of the last. Each call adds a new listener object, and
     * addListener does not merge distinct instances.
     */
    public void setupPlayerListener() {
        VideoPlayer videoPlayer = player;
        Player.EventListener listener = new Player.EventListener() {
            @Override
            public void onSeekProcessed() {
                Log.d("PlayerABC", "onSeekProcessed");
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean z) {
                Log.d("PlayerABC", "onShuffleModeEnabledChanged");
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int i) {
                Player.EventListener.super.onPlaybackSuppressionReasonChanged(i);
            }

            @Override
            public void onPlayerStateChanged(boolean z, int i) {
                Log.d("PlayerABC", "onPlayerStateChanged");
                try {
                    VideoPlayer current = player;
                    // On state 4 the player seeks to the start and stops autoplay. The catch
                    // handles Error subclasses only; exceptions propagate.
                    if (current != null && i == 4) {
                        current.seekTo(0, 0L);
                        player.setPlayWhenReady(false);
                    }
                } catch (Error error) {
                    Log.e("ERROR", error.getMessage());
                }
            }

            @Override
            public void onLoadingChanged(boolean z) {
                Log.d("PlayerABC", "onLoadingChanged");
            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object obj, int i) {
                Log.d("PlayerABC", "onTimelineChanged");
            }

            @Override
            public void onRepeatModeChanged(int i) {
                Log.d("PlayerABC", "onRepeatModeChanged");
            }

            @Override
            public void onPositionDiscontinuity(int i) {
                Log.d("PlayerABC", "onPositionDiscontinuity");
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Log.d("PlayerABC", "onTracksChanged");
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackSettings) {
                Log.d("PlayerABC", "onPlaybackParametersChanged");
            }

            @Override
            public void onPlayerError(CodedException exception) {
                Log.d("PlayerABC", "onPlayerError");
            }

            @Override
            public void onIsPlayingChanged(boolean z) {
                Player.EventListener.super.onIsPlayingChanged(z);
            }
        };
        videoPlayer.addListener(listener);
        // Rewinds and prepares mediaSource again after adding the listener. Callers assign
        // mediaSource first, or the previous source is prepared.
        player.seekTo(0, 0L);
        player.prepare(mediaSource, true, false);
    }

    /**
     * Starts a new FfmpegTask with these arguments and listener, then returns. applyTextOverlay's
     * listener treats the int passed to onEntry as the return code: 0 for success and 255 for a
     * cancel.
     */
    public static void executeFfmpeg(ResultEntryListener resultEntryListener, String[] strArr) {
        new FfmpegTask(resultEntryListener).execute(strArr);
    }

    /**
     * Adds the picked song to currentVideoPath with FFmpeg on a background thread, then routes the
     * merged file by exportMode and overlayText. The FFmpeg return code travels in returnCode,
     * because doInBackground returns 0 in all cases.
     */
    public class MusicMergeTask extends AsyncTask<String, Integer, Integer> {
        public String[] commandLines;
        public int returnCode;

        /**
         * The Activity argument is not stored. The task reads the enclosing activity's fields
         * directly.
         */
        public MusicMergeTask(Activity activity) {
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        @SuppressLint("SdCardPath")
        public Integer doInBackground(String... strArr) {
            // The file name uses a timestamp down to the second, so merges in different seconds
            // get different names.
            String timeStamp = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss").format(Calendar.getInstance().getTime());
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File exportFolderPath = new File(absolutePath + "//MagicallyMaster/Videos", "videomusic");
            if (!exportFolderPath.exists()) {
                exportFolderPath.mkdir();
            }
            StringBuilder sb = new StringBuilder();
            sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
            sb.append("//");
            sb.append(getResources().getString(R.string.saved_directory));
            sb.append(timeStamp);
            sb.append(".mp4");
            // The saved_directory string resource is joined directly before the timestamp, after
            // the external storage root and "//".
            outputPath = sb.toString();
            // The arguments are listed one by one, so an '&' inside currentVideoPath or musicPath
            // stays part of its path.
            String[] commands = {"-i", currentVideoPath, "-i", musicPath, "-c:v", "copy", "-map", "0:v:0", "-map", "1:a:0", "-c:a", "aac", "-b:a", "192k", "-shortest", outputPath};
            if (commands.length != 0) {
                this.commandLines = commands;
            }
            Config.b = new RenderStatistics(Activity_Video_Creating_Activity.this);
            // The returned code is stored for onPostExecute. The command copies the first input's
            // video stream unchanged (-c:v copy, -map 0:v:0), takes the song's first audio stream
            // as 192k AAC (-map 1:a:0), and -shortest ends the output at the shorter input.
            this.returnCode = FfmpegExecutor.execute(this.commandLines);
            Log.d("MAGICLLY", "rc>> " + this.returnCode);
            return 0;
        }

        @Override
        public void onPostExecute(Integer num) {
            super.onPostExecute(num);
            int code = this.returnCode;
            // On success the merge becomes the newest cached stage, and the two older caches are
            // cleared.
            if (code == 0) {
                lastOutputPath = outputPath;
                previousVideoPath = "";
                processedVideoPath = "";
                TextView stepText;
                // Export flow: without text the merged file is the result and the activity
                // finishes. With text the bar is reset and the overlay runs as step 3/3.
                if (exportMode) {
                    if (overlayText.equals("")) {
                        dialog_progress_new.dismiss();
                        exportMode = false;
                        Log.i("mobile-ffmpeg", "Command execution completed successfully.");
                        needsRender = true;
                        currentVideoPath = outputPath;
                        finishWithResult();
                        return;
                    }
                    progressBar.setProgress(0);
                    progressTextCurrent.setText("0%");
                    stepText = textViewprocess;
                } else {
                    // Preview flow: the reset button reappears. Without text the merged file is
                    // copied and played in a new player. With text the ring is reset and the
                    // overlay runs as step 3/3.
                    resetVideoButton.setVisibility(View.VISIBLE);
                    if (overlayText.equals("")) {
                        currentVideoPath = outputPath;
                        needsRender = true;
                        playedOnce = true;
                        copyCurrentVideo();
                        dialog_progress.dismiss();
                        try {
                            trackSelector = new DefaultTrackSelector(new TrackSelectionFactory.AdaptiveTrackSelectionFactory(new PlaybackBandwidthMeter(Activity_Video_Creating_Activity.this)));
                            VideoPlayer oldPlayer = player;
                            player = x.u(Activity_Video_Creating_Activity.this, trackSelector);
                            if (oldPlayer != null) oldPlayer.release();
                        } catch (Exception e) {
                            ViewUtils.logException(e, ViewUtils.newBuilder("exp_player"), "videoActivity");
                        }
                        dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
                        extractorsFactory = new DefaultExtractorsFactory();
                        ProgressiveMediaSource progressiveMediaSource8;
                        Uri g4 = Uri.parse(currentVideoPath);
                        if (new File(g4.toString()).exists())
                            progressiveMediaSource8 = new ProgressiveMediaSource(
                                    g4,
                                    new UserAgentDataSourceFactory(Activity_Video_Creating_Activity.this, "ua"),
                                    new DefaultExtractorsFactory(),
                                    null,
                                    null);
                        else
                            progressiveMediaSource8 = new ProgressiveMediaSource(Uri.parse(currentVideoPath),
                                    dataSourceFactory,
                                    extractorsFactory,
                                    null,
                                    null);
                        mediaSource = progressiveMediaSource8;

                        playerView.setPlayer(player);
                        player.prepare(mediaSource, true, false);
                        player.setRepeatMode(2);
                        player.setPlayWhenReady(true);
                        setupPlayerListener();
                        playedOnce = true;
                        return;
                    }
                    dryProgressCircle.setPercent(0.0f);
                    progressTextInside.setText("0%");
                    stepText = textviewproces;
                }
                stepText.setText("3/3");
                // runTextOverlay reads inputPath, so it is pointed at the merged file first.
                inputPath = outputPath;
                runTextOverlay(Activity_Video_Creating_Activity.this);
            } else {
                // Return code 255 is logged as a user cancel and leaves both dialogs open. Any
                // other failure closes both.
                if (code != 255) {
                    dialog_progress_new.dismiss();
                    dialog_progress.dismiss();
                }
                Log.i("mobile-ffmpeg", code == 255 ? "Command execution cancelled by user."
                        : String.format("Command execution failed with rc=%d and the output below.", Integer.valueOf(code)));
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Static twin of applyTextOverlay. It reads inputPath, textColor, fontFile and overlayText
     * from the activity. It reports through OverlayResult and RenderStatistics instead of inline
     * callbacks.
     */
    public static void runTextOverlay(Activity_Video_Creating_Activity activity) {
        activity.currentVideoPath = StorageUtils.newVideoPath(activity);
        // textColor starts empty, so an overlay run before the text dialog's done button uses red.
        if (activity.textColor.equals("")) {
            activity.textColor = "#FF0000";
        }
        // A null font falls back to the system DroidSans file. An empty string is passed through
        // unchanged.
        if (activity.fontFile == null) {
            activity.fontFile = "/system/fonts/DroidSans.ttf";
        }
        String[] arr = {"-y", "-i", activity.inputPath, "-vf",
                ViewUtils.appendAndBuild(ViewUtils.newBuilder("drawtext=fontfile='").append(activity.fontFile).append("':text='")
                        .append(escapeDrawtextText(activity.overlayText)).append("':fontcolor='"), activity.textColor,
                        "':fontsize=75:x=91:y=846"), "-crf", "25", "-b", "4M", activity.currentVideoPath};
        // The filter draws the escaped overlayText in textColor at size 75, offset x 91 and y 846
        // in pixels. -y lets FFmpeg overwrite the output file.
        Config.b = new RenderStatistics(activity);
        executeFfmpeg(new OverlayResult(activity), arr);
    }

    // escapes text for drawtext expansion, the filter option level and the quoted filtergraph level
    private static String escapeDrawtextText(String text) {
        // The first pass guards drawtext's own text expansion: each backslash doubles and %
        // becomes \%. For example, "5%" becomes "5\%".
        String expanded = text.replace("\\", "\\\\").replace("%", "\\%");
        StringBuilder sb = new StringBuilder();
        // The second pass adds a backslash before each backslash, quote and colon for the filter
        // option level. "5\%" becomes "5\\%" and "a:b" becomes "a\:b".
        for (char c : expanded.toCharArray()) {
            if (c == '\\' || c == '\'' || c == ':') {
                sb.append('\\');
            }
            sb.append(c);
        }
        // Each single quote then closes the quoted text, inserts an escaped quote and reopens it.
        // "it's" is "it\'s" after the loop and "it\'\''s" after this step.
        return sb.toString().replace("'", "'\\''");
    }

    /**
     * Builds the same argument layout as the button handlers from jsonConfig, imageList and the
     * audio and watermark fields, shows the ring dialog and runs the command with RenderResult.
     * exportMode is left unchanged. Any failure while building is logged and nothing starts.
     */
    public void startVideoRender() {
        List<String> commands = new ArrayList<>();
        currentVideoPath = StorageUtils.newVideoPath(this);
        try {
            JSONArray a = jsonConfig.getJSONArray("images");
            for (int loop = 0; loop < a.length(); loop++) {
                JSONObject inputObject = a.getJSONObject(loop);
                JSONArray prefixJSON = inputObject.getJSONArray("prefix");
                int prefixCount = prefixJSON.length();
                if (prefixCount > 0) {
                    for (int prefIndex = 0; prefIndex < prefixCount; prefIndex++) {
                        commands.add(prefixJSON.getString(prefIndex));
                    }
                }

                // Throws when the template lists more images than imageList holds, and the catch
                // then only logs.
                commands.add(String.valueOf(imageList.get(loop).getImagePath()));

                JSONArray postfixJson = inputObject.getJSONArray("postfix");
                int postfixCount = postfixJson.length();
                if (postfixCount > 0) {
                    for (int prefIndex = 0; prefIndex < postfixCount; prefIndex++) {
                        commands.add(postfixJson.getString(prefIndex));
                    }
                }
            }
            JSONArray initialInputs = jsonConfig.getJSONArray("initial_inputs");
            for (int loop = 0; loop < initialInputs.length(); loop++) {
                JSONObject inputObject = initialInputs.getJSONObject(loop);
                JSONArray prefixJSON = inputObject.getJSONArray("prefix");
                int prefixCount = prefixJSON.length();
                if (prefixCount > 0) {
                    for (int prefIndex = 0; prefIndex < prefixCount; prefIndex++) {
                        commands.add(prefixJSON.getString(prefIndex));
                    }
                }

                commands.add(StorageUtils.getAssetsDir(this) + assetsFolder + File.separator + inputObject.getString("name"));

                JSONArray postfixJson = inputObject.getJSONArray("postfix");
                int postfixCount = postfixJson.length();
                if (postfixCount > 0) {
                    for (int prefIndex = 0; prefIndex < postfixCount; prefIndex++) {
                        commands.add(postfixJson.getString(prefIndex));
                    }
                }
            }
            //audio
            if (audioClass != null) {
                commands.add("-ss");
                commands.add(audioStartTime);
                commands.add("-i");
                commands.add(audioClass.getAudioPath());
            }
            //watermark
            if (hasWatermark) {
                commands.add("-i");
                commands.add(StorageUtils.getAssetsDir(this) + "watermark.png");
            }

            JSONArray aArray = jsonConfig.getJSONArray("a");
            int aCount = aArray.length();
            if (aCount > 0) {
                for (int index = 0; index < aCount; index++) {
                    commands.add(replaceFilterTokens(aArray.getString(index)));
                }
            }

            if (hasWatermark) {
                JSONArray b1Array = jsonConfig.getJSONArray("b1");
                int b1Count = b1Array.length();
                if (b1Count > 0) {
                    for (int index = 0; index < b1Count; index++) {
                        commands.add(replaceFilterTokens(b1Array.getString(index)));
                    }
                }
            } else {
                JSONArray bArray = jsonConfig.getJSONArray("b");
                int bCount = bArray.length();
                if (bCount > 0) {
                    for (int index = 0; index < bCount; index++) {
                        commands.add(replaceFilterTokens(bArray.getString(index)));
                    }
                }
            }

            JSONArray cArray = jsonConfig.getJSONArray("c");
            int cCount = cArray.length();
            if (cCount > 0) {
                for (int index = 0; index < cCount; index++) {
                    commands.add(replaceFilterTokens(cArray.getString(index)));
                }
            }

            JSONArray dArray = jsonConfig.getJSONArray("d");
            int dCount = dArray.length();
            if (dCount > 0) {
                for (int index = 0; index < dCount; index++) {
                    commands.add(replaceFilterTokens(dArray.getString(index)));
                }

                // Needs at least two entries in d: "20" becomes 20000 ms for the overlay progress.
                videoDurationMs = Float.parseFloat(dArray.getString(1)) * 1000f;
                Log.d("MAGICLLY", "time>> " + videoDurationMs);
            }

            commands.add("-crf");
            commands.add("25");
            commands.add("-b");
            commands.add("4M");
            commands.add("-flags");
            commands.add("+global_header");
            commands.add("-preset");
            commands.add("ultrafast");
            commands.add(currentVideoPath);

            textviewproces.setVisibility(View.VISIBLE);
            if (getFontFolderName == "") {
                textviewproces.setText("1/3");
            } else {
                textviewproces.setText("1/2");
            }

            dialog_progress.show();
            pausePreview();

            String[] renderCommands = commands.toArray(new String[commands.size()]);
            // The array is stored in commandArgs before the run starts.
            commandArgs = renderCommands;

            Config.b = new RenderStatistics(this);

            executeFfmpeg(new RenderResult(this), renderCommands);

        } catch (Throwable throwable) {
            Log.e("JSONParser>>>", Log.getStackTraceString(throwable));
        }
    }

    /**
     * Copies currentVideoPath to a fresh path, passes the copy to StorageUtils.scanFile and makes
     * the copy current. On IOException the error is logged and currentVideoPath keeps the uncopied
     * file.
     */
    public void copyCurrentVideo() {
        try {
            String path = savedPath = StorageUtils.newVideoPath(this);
            StorageUtils.copyFile(currentVideoPath, path);
            StorageUtils.scanFile(this, new File(savedPath));
            currentVideoPath = savedPath;
        } catch (IOException e) {
            Log.e("Error: ", e.toString());
        }
    }

    // expands the placeholder tokens used in the template commands
    public String replaceFilterTokens(String originalString) {
        String filterCommand;
        // Replacements run in this order over the whole string, and several tokens give the same
        // word: {pythonf} and {scancode} both become fade. {system} does not touch {systembeta}
        // because the closing brace differs. For example, "{system} [0]{sarlog}=1" becomes
        // "-filter_complex [0]setsar=1".
        filterCommand = originalString.replace("{pythoncomplex}", "filter_complex");
        filterCommand = filterCommand.replace("{pythonmerge}", "alphamerge");
        filterCommand = filterCommand.replace("{pythono}", "overlay");
        filterCommand = filterCommand.replace("{pythonz}", "zoom");
        filterCommand = filterCommand.replace("{pythonf}", "fade");
        filterCommand = filterCommand.replace("{system}", "-filter_complex");
        filterCommand = filterCommand.replace("{systembeta}", "alphamerge");
        filterCommand = filterCommand.replace("{sarlog}", "setsar");
        filterCommand = filterCommand.replace("{alphaversion}", "zoompan");
        filterCommand = filterCommand.replace("{scancode}", "fade");
        filterCommand = filterCommand.replace("{syscon}", "concat");
        filterCommand = filterCommand.replace("{logdash}", "overlay");
        filterCommand = filterCommand.replace("{dashcode}", "-map");
        return filterCommand;
    }

    /**
     * Does nothing while player is null. Otherwise it shows the preview overlay, marks
     * previewReady so the full player button will act, and pauses playback. The buttons call it
     * before their FFmpeg runs, and onPause calls it too.
     */
    public void pausePreview() {
        if (player != null) {
            previewReady = true;
            previewLayout.setVisibility(View.VISIBLE);
            if (playedOnce) {
                playbackHint.setText("Tap To play");
            }
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Resets the export bar and passes datum and currentVideoPath to returnResult. It then clears
     * and reloads the application's font list, ignoring failures there, and finishes the activity.
     */
    public void finishWithResult() {
        progressBar.setProgress(0);
        returnResult(datum, currentVideoPath);
        try {
            myApplication.fontFiles.clear();
            myApplication.reload();
        } catch (Exception e) {
        }
        finish();
    }

    /**
     * Same command layout as startVideoRender, but it reports through ExportResult and
     * RenderStatistics. It always clears exportMode, so progress goes to the ring dialog and not
     * to the export dialog.
     */
    public void startFfmpegExport() {
        // Clearing exportMode first makes later handlers use the ring dialog.
        exportMode = false;
        List<String> commands = new ArrayList<>();
        currentVideoPath = StorageUtils.newVideoPath(Activity_Video_Creating_Activity.this);

        try {
            JSONArray a = jsonConfig.getJSONArray("images");
            for (int loop = 0; loop < a.length(); loop++) {
                JSONObject inputObject = a.getJSONObject(loop);
                JSONArray prefixJSON = inputObject.getJSONArray("prefix");
                int prefixCount = prefixJSON.length();
                if (prefixCount > 0) {
                    for (int prefIndex = 0; prefIndex < prefixCount; prefIndex++) {
                        commands.add(prefixJSON.getString(prefIndex));
                    }
                }

                commands.add(String.valueOf(imageList.get(loop).getImagePath()));

                JSONArray postfixJson = inputObject.getJSONArray("postfix");
                int postfixCount = postfixJson.length();
                if (postfixCount > 0) {
                    for (int prefIndex = 0; prefIndex < postfixCount; prefIndex++) {
                        commands.add(postfixJson.getString(prefIndex));
                    }
                }
            }

            JSONArray initialInputs = jsonConfig.getJSONArray("initial_inputs");
            for (int loop = 0; loop < initialInputs.length(); loop++) {
                JSONObject inputObject = initialInputs.getJSONObject(loop);
                JSONArray prefixJSON = inputObject.getJSONArray("prefix");
                int prefixCount = prefixJSON.length();
                if (prefixCount > 0) {
                    for (int prefIndex = 0; prefIndex < prefixCount; prefIndex++) {
                        commands.add(prefixJSON.getString(prefIndex));
                    }
                }

                commands.add(StorageUtils.getAssetsDir(Activity_Video_Creating_Activity.this) + assetsFolder + File.separator + inputObject.getString("name"));

                JSONArray postfixJson = inputObject.getJSONArray("postfix");
                int postfixCount = postfixJson.length();
                if (postfixCount > 0) {
                    for (int prefIndex = 0; prefIndex < postfixCount; prefIndex++) {
                        commands.add(postfixJson.getString(prefIndex));
                    }
                }
            }

            //audio
            if (audioClass != null) {
                commands.add("-ss");
                commands.add(audioStartTime);
                commands.add("-i");
                commands.add(audioClass.getAudioPath());
            }
            //watermark
            if (hasWatermark) {
                commands.add("-i");
                commands.add(StorageUtils.getAssetsDir(this) + "watermark.png");
            }
            JSONArray aArray = jsonConfig.getJSONArray("a");
            int aCount = aArray.length();
            if (aCount > 0) {
                for (int index = 0; index < aCount; index++) {
                    commands.add(replaceFilterTokens(aArray.getString(index)));
                }
            }

            if (hasWatermark) {
                JSONArray b1Array = jsonConfig.getJSONArray("b1");
                int b1Count = b1Array.length();
                if (b1Count > 0) {
                    for (int index = 0; index < b1Count; index++) {
                        commands.add(replaceFilterTokens(b1Array.getString(index)));
                    }
                }
            } else {
                JSONArray bArray = jsonConfig.getJSONArray("b");
                int bCount = bArray.length();
                if (bCount > 0) {
                    for (int index = 0; index < bCount; index++) {
                        commands.add(replaceFilterTokens(bArray.getString(index)));
                    }
                }
            }

            JSONArray cArray = jsonConfig.getJSONArray("c");
            int cCount = cArray.length();
            if (cCount > 0) {
                for (int index = 0; index < cCount; index++) {
                    commands.add(replaceFilterTokens(cArray.getString(index)));
                }
            }

            JSONArray dArray = jsonConfig.getJSONArray("d");
            int dCount = dArray.length();
            if (dCount > 0) {
                for (int index = 0; index < dCount; index++) {
                    commands.add(replaceFilterTokens(dArray.getString(index)));
                }

                videoDurationMs = Float.parseFloat(dArray.getString(1)) * 1000f;
                Log.d("MAGICLLY", "time>> " + videoDurationMs);
            }

            commands.add("-crf");
            commands.add("25");
            commands.add("-b");
            commands.add("4M");
            commands.add("-flags");
            commands.add("+global_header");
            commands.add("-preset");
            commands.add("ultrafast");
            commands.add(currentVideoPath);

            // The step label shows 1/2 only when text will follow. Without text it is hidden.
            if (overlayText.equals("")) {
                textviewproces.setVisibility(View.GONE);
            } else {
                textviewproces.setVisibility(View.VISIBLE);
                textviewproces.setText("1/2");
            }
            dialog_progress.show();
            pausePreview();
            String[] exportCommands = commands.toArray(new String[commands.size()]);
            commandArgs = exportCommands;
            Config.b = new RenderStatistics(this);
            executeFfmpeg(new ExportResult(this), exportCommands);
        } catch (Throwable th) {
            Log.e("JSONParser>>>", Log.getStackTraceString(th));
        }
    }

    /**
     * Posts a PostRefreshRunnable for the activity on a new Handler. That Handler binds to the
     * calling thread's looper, so a call from a click runs after the current event.
     */
    public static void postDeferredRefresh(Activity_Video_Creating_Activity createVideoActivity) {
        new Handler().post(new PostRefreshRunnable(createVideoActivity));
    }

    /**
     * Draws overlayText onto inputPath into a fresh output file with FFmpeg, sending progress to
     * the bar or the ring by exportMode. On success it records the result as previousVideoPath and
     * clears the other caches. It then finishes the activity in export mode, or copies and plays
     * the result in a new player.
     */
    public final void applyTextOverlay(String inputPath) {
        currentVideoPath = StorageUtils.newVideoPath(this);
        if (textColor.equals("")) {
            textColor = "#FF0000";
        }
        if (fontFile == null) {
            fontFile = "/system/fonts/DroidSans.ttf";
        }
        String[] arr = {"-y", "-i", inputPath, "-vf",
                ViewUtils.appendAndBuild(ViewUtils.newBuilder("drawtext=fontfile='").append(fontFile).append("':text='").append(escapeDrawtextText(overlayText))
                        .append("':fontcolor='"), textColor, "':fontsize=75:x=91:y=846"), "-crf", "25", "-b", "4M",
                currentVideoPath};
        Config.b = new StatisticsCallback() {
            @Override
            public void onStatistics(FfmpegStatistics statistics) {
                float f = statistics.time;
                // Percent is time / videoDurationMs * 100, rounded: 11500 of 23000 gives 50. If
                // videoDurationMs is still 0, a positive time gives infinity and Math.round
                // returns Integer.MAX_VALUE.
                progressLevel = Math.round(f / videoDurationMs * 100.0f);
                // The update is posted with runOnUiThread. exportMode is read at each callback, so
                // changing it mid-run switches which dialog moves.
                runOnUiThread(exportMode ? new Runnable() {
                    @Override
                    public void run() {
                        try {
                            progressBar.setProgress(progressLevel);
                            progressTextCurrent.setText(progressLevel + " " + "%");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } : new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dryProgressCircle.setPercent(progressLevel);
                            progressTextInside.setText(progressLevel + " " + "%");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };

        executeFfmpeg(new ResultEntryListener() {
            @Override
            public void onEntry(int i, String s) {
                if (i == 0) {
                    resetVideoButton.setVisibility(View.VISIBLE);
                    // currentVideoPath was set to this run's output at the start, so the overlaid
                    // file becomes previousVideoPath.
                    previousVideoPath = currentVideoPath;
                    lastOutputPath = "";
                    processedVideoPath = "";
                    if (exportMode) {
                        dialog_progress_new.dismiss();
                        exportMode = false;
                        Log.i("mobile-ffmpeg", "Command execution completed successfully.");
                        needsRender = true;
                        finishWithResult();
                    } else {
                        needsRender = true;
                        playedOnce = true;
                        copyCurrentVideo();
                        dialog_progress.dismiss();
                        try {
                            // This rebuild uses an inline meter that returns no transfer listener,
                            // ignores listeners and estimates a bitrate of 0. The other rebuilds
                            // use PlaybackBandwidthMeter.
                            trackSelector = new DefaultTrackSelector(new TrackSelectionFactory.AdaptiveTrackSelectionFactory(new BandwidthMeter() {
                                @Override
                                public DataSourceListener getTransferListener() {
                                    return null;
                                }

                                @Override
                                public void removeEventListener(BandwidthMeter.EventListener eventListener) {
                                }

                                @Override
                                public long getBitrateEstimate() {
                                    return 0L;
                                }

                                @Override
                                public void addEventListener(Handler eventHandler, BandwidthMeter.EventListener eventListener) {
                                }
                            }));
                            VideoPlayer oldPlayer = player;
                            player = x.u(Activity_Video_Creating_Activity.this, trackSelector);
                            if (oldPlayer != null) oldPlayer.release();
                        } catch (Exception e) {
                            ViewUtils.logException(e, ViewUtils.newBuilder("exp_player"), "videoActivity");
                        }
                        dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
                        extractorsFactory = new DefaultExtractorsFactory();
                        ProgressiveMediaSource progressiveMediaSource5;
                        Uri g1 = Uri.parse(currentVideoPath);
                        if (new File(g1.toString()).exists())
                            progressiveMediaSource5 = new ProgressiveMediaSource(
                                    g1,
                                    new UserAgentDataSourceFactory(Activity_Video_Creating_Activity.this, "ua"),
                                    new DefaultExtractorsFactory(),
                                    null,
                                    null);
                        else
                            progressiveMediaSource5 = new ProgressiveMediaSource(Uri.parse(currentVideoPath),
                                    dataSourceFactory,
                                    extractorsFactory,
                                    null,
                                    null);
                        mediaSource = progressiveMediaSource5;

                        playerView.setPlayer(player);
                        player.prepare(mediaSource, true, false);
                        player.setRepeatMode(2);
                        player.setPlayWhenReady(true);
                        setupPlayerListener();
                        playedOnce = true;
                    }
                } else {
                    String message;
                    // 255 only logs a cancel and leaves the dialogs open. Other codes close both
                    // dialogs.
                    if (i == 255) {
                        message = "Command execution cancelled by user.";
                    } else {
                        dialog_progress_new.dismiss();
                        dialog_progress.dismiss();
                        message = String.format("Command execution failed with rc=%d and the output below.", Integer.valueOf(i));
                    }
                    Log.i("mobile-ffmpeg", message);
                }
            }
        }, arr);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Stores the tapped font path for the next overlay and previews it in the text field.
        // Typeface.createFromFile reads the font file immediately.
        Typeface typeface = Typeface.createFromFile(selectedFontPath = fontAdapter.fontPaths.get(position));
        edt_overlayText.setTypeface(typeface);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Besides pausing, this brings back the preview overlay when a player exists.
        pausePreview();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so it pauses and asks for confirmation through dialog_new_back
        // instead of closing the screen. Errors from a null player or the dialog are ignored.
        try {
            player.setPlayWhenReady(false);
        } catch (Exception unused) {
        }
        try {
            dialog_new_back.show();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Stores the chosen size string and shows it in a toast.
        selectedSize = adapterView.getItemAtPosition(i).toString();
        Toast.makeText(getApplicationContext(), "Selected Size : " + selectedSize, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending callbacks on the three handlers are dropped, and the player is released if one
        // was built.
        handler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            ArrayList serializableExtra = (ArrayList) getIntent().getSerializableExtra("key");
        } else if (requestCode == 69) {
            onReturnFromEdit();
        } else if (requestCode == 11) {
            // Request 11 carries the audio start time and a ParcelableAudioWrapper. Without an
            // audio_path extra audioClass becomes null, and later renders then omit the -ss and -i
            // song arguments.
            this.audioStartTime = data.getStringExtra("start_time");
            Parcelable parcelableExtra = data.getParcelableExtra("audio_path");
            this.audioClass = (AudioClass) (parcelableExtra == null ? null : ((ParcelableAudioWrapper) parcelableExtra).getContent());
        } else if (requestCode == 100) {
            onReturnFromEdit();
        }
        // Request 100 with result 1001: the slot at the returned position gets a new ImageData
        // with the returned uri, and skipCache forces the next run to render. The preview flags
        // are left as they are.
        if (requestCode == 100 && resultCode == 1001) {
            String nextpath = data.getExtras().get("uri_new").toString();
            ImageData imgItem = new ImageData();
            imgItem.setImagePath(nextpath);
            MyApplication application = myApplication;
            int imgpos = data.getExtras().getInt("position");
            application.selectedImages.set(imgpos, imgItem);
            imageAdapter.notifyItemChanged(imgpos);
            skipCache = true;
        }
        if (requestCode == 101 && resultCode == RESULT_OK) {
            try {
                // The song comes from SelectedMusicHolder.current, not from data. A null holder
                // leaves everything unchanged, and exceptions are ignored.
                MusicData track = SelectedMusicHolder.current;
                if (track != null) {
                    Log.e("musicpath", track.track_data);
                    musicPath = track.track_data;
                    musicSelected = true;
                    layoutChangeMusic.setVisibility(View.VISIBLE);
                    nameText.setText(track.track_Title);
                    // Resets the preview so the next full player tap merges the new song.
                    playedOnce = false;
                    previewReady = true;
                    previewLayout.setVisibility(View.VISIBLE);
                    needsRender = false;
                    playbackHint.setText("Click to preview");
                    hasWatermark = true;
                }
            } catch (Exception e) {
            }
        }
        // Request 2 with result 100 replaces the image at currentImagePosition, resets the preview
        // state so the next full player tap renders again, and sets skipCache.
        if (requestCode == 2 && resultCode == 100) {
            String nextpath = data.getExtras().get("uri_new").toString();
            ImageData imgItem = new ImageData();
            imgItem.setImagePath(nextpath);
            MyApplication application = myApplication;
            int imgpos = currentImagePosition;
            application.selectedImages.set(imgpos, imgItem);
            imageAdapter.notifyItemChanged(currentImagePosition);
            playedOnce = false;
            previewReady = true;
            previewLayout.setVisibility(View.VISIBLE);
            needsRender = false;
            playbackHint.setText("Click to preview");
            hasWatermark = true;
            skipCache = true;
        }
    }

    /**
     * Empty subclass, so swipes behave exactly as SwipeTouchHelper.Callback defines.
     */
    public class ItemSwipeCallback extends SwipeTouchHelper.Callback {
    }
}
