/*
 * Plays a template video in a looping player and leads the user either into the photo editor or to
 * saving and sharing the video. onCreate builds the bottom sheets and wires every button, then
 * calls loadVideo; that call picks the URL, and for a template LocalVideoTask may swap it for a
 * local output.mp4 before initPlayer builds the player. The create button checks storage
 * permissions, then startDownload opens the editor at once when the template's assets folder
 * exists, or runs DownloadProgressTask, whose completion hands the file to the assets folder and
 * calls openEditor. The share sheet's buttons run tasks that download videoUrl into the
 * saved-video folder as videoFileName plus .mp4, then either send it through a share intent or
 * mark it saved, and each one ends by rebuilding the player. videoUrl, videoFileName, currentVideo
 * and downloading are shared between the main thread and these tasks' worker threads.
 */
package com.zendaren.master.mv.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.facebook.login.x;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.Datum;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.core.AdConfig;
import app.core.AdManagerActivity;
import app.core.ApiClient;
import app.core.BandwidthMeter;
import app.core.BaseActivity2;
import app.core.BottomSheetDialog;
import app.core.ClickAnimator;
import app.core.DataSourceListener;
import app.core.DefaultExtractorsFactory;
import app.core.DefaultHttpDataSourceFactory;
import app.core.DefaultTrackSelector;
import app.core.DownloadEventCallback;
import app.core.EaseUtil;
import app.core.HttpClient;
import app.core.HttpDownloader;
import app.core.ListenerSet;
import app.core.MediaSource;
import app.core.NetworkEvent;
import app.core.NotNowClickListener;
import app.core.PermissionAllowListener;
import app.core.PermissionCloseListener;
import app.core.PermissionDeniedListener;
import app.core.Player;
import app.core.PlayerController;
import app.core.PlayerStateListener;
import app.core.PreviewVideoDismissListener;
import app.core.ProgressiveMediaSource;
import app.core.StorageUtils;
import app.core.TrackSelectionFactory;
import app.core.TrackSelector;
import app.core.UserAgentDataSourceFactory;
import app.core.VideoPlayer;

/**
 * Extends BaseActivity2, whose static selectedDatum carries the chosen template into this screen
 * and is set again by openEditor before the editor starts.
 */
public class Activity_PreviewVideo extends BaseActivity2 implements Player.EventListener {

    public static final int zero;
    /**
     * reportDialog and shareDialog are always built in onCreate, but downloadDialog only when a
     * template is selected, so it stays null when currentVideo is null.
     */
    public BottomSheetDialog reportDialog;
    public BottomSheetDialog downloadDialog;
    public BottomSheetDialog shareDialog;
    public Dialog waitDialog;
    /**
     * Built only when a template is selected, with a limit of three concurrent jobs;
     * releaseAndFinish closes it when it exists.
     */
    public PlayerController downloadManager;
    /**
     * The DownloadProgressTask copy loop runs only while this is true. The error and cancel branch
     * of DownloadProgressTask.onPostExecute sets it back to true, so the next download starts with
     * it on.
     */
    public boolean downloading = true;
    public ImageView backButton;
    public Button fullPlayerButton;
    public RelativeLayout reportLayout;
    public LinearLayout createVideoButton;
    public VideoPlayer player;
    public ImageView shareButton;
    public PlayerView playerView;
    /**
     * downloadProgressBar belongs to the download sheet and shareProgressBar to the share sheet.
     * SaveVideoTask updates both of them together.
     */
    public RoundedHorizontalProgressBar downloadProgressBar, shareProgressBar;
    /**
     * downloadStatusText is the share sheet's save control, and its text doubles as status: "Save
     * Video", a running percent, or "Downloaded". It is looked up again on every tap of the share
     * button.
     */
    public TextView downloadProgressText, downloadStatusText;
    public ImageView downloadedIcon;
    /**
     * Mirrors the full-player toggle. It starts true because initPlayer sets play-when-ready on
     * each new player.
     */
    public boolean playing = true;
    public TrackSelector trackSelector;
    public MediaSource mediaSource;
    public DefaultExtractorsFactory extractorsFactory;
    public DefaultHttpDataSourceFactory dataSourceFactory;

    /**
     * Read from the "addText" extra and handed unchanged to the editor through openEditor.
     */
    public String addText;
    public boolean isReady = false;
    /**
     * Starts as the "video_send" extra. loadVideo may replace it with the template's remote URL,
     * and LocalVideoTask may then replace that with a local output.mp4 path. initPlayer and every
     * share or save task read whatever value it holds when they run.
     */
    public String videoUrl = "";
    /**
     * Set only in LocalVideoTask.doInBackground, from the template's assets URL. It names the
     * template's assets folder, the temporary download file, and the saved copy's base name.
     */
    public String videoFileName = "";
    public ImageView pauseButton, playButton;
    public Datum currentVideo;

    static {
        zero = 0;
    }


    /**
     * loadVideo is called midway through, and the player is built directly when no template is
     * selected; otherwise it is built only after LocalVideoTask finishes. The click handlers that
     * touch player therefore depend on that having happened.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_video);
        // The banner is added only when the status equals 1; any other value hides the whole
        // bottom ad area.
        if (AdConfig.bannerAdStatus.equals(1)) {
            RelativeLayout adTextLayout = findViewById(R.id.adtext);
            LinearLayout adContainLayout = findViewById(R.id.banner_container);
            View adView = AdManagerActivity.getInstance().createBannerAd(Activity_PreviewVideo.this, adTextLayout);
            adContainLayout.addView(adView);
        } else {
            RelativeLayout linearLayout = findViewById(R.id.ll_ad_bootom);
            linearLayout.setVisibility(View.GONE);
        }

       // The share sheet is inflated once here. Its inner views are looked up and re-wired each
       // time the share button is tapped.
       View view2 = getLayoutInflater().inflate(R.layout.dialog_share_view, null);
        shareDialog = new BottomSheetDialog(Activity_PreviewVideo.this, R.style.MyBottomSheetDialogTheme);
        shareDialog.setContentView(view2);

        waitDialog = new Dialog(Activity_PreviewVideo.this, R.style.DialogSlideAnim);
        waitDialog.setCancelable(true);
        waitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        waitDialog.setContentView(R.layout.video_mrg_wait);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        createVideoButton = findViewById(R.id.create_video);
        pauseButton = findViewById(R.id.iv_pause);
        playButton = findViewById(R.id.iv_play);
        playerView = findViewById(R.id.pv_video_player);
        reportLayout = findViewById(R.id.report);
        fullPlayerButton = findViewById(R.id.bt_full_player);
        shareButton = findViewById(R.id.share);
        View view = getLayoutInflater().inflate(R.layout.report_dialog_new, null);
        reportDialog = new BottomSheetDialog(Activity_PreviewVideo.this, R.style.MyBottomSheetDialogTheme);
        reportDialog.setContentView(view);

        TextView send = reportDialog.findViewById(R.id.send);

        ImageView close = reportDialog.findViewById(R.id.close);

        ClickAnimator reportCloseClick = ClickAnimator.attach(close);
        reportCloseClick.setScale(1,8);
        reportCloseClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportDialog.dismiss();
            }
        });

        // Send does the same as close and only dismisses the sheet.
        ClickAnimator sendClick = ClickAnimator.attach(send);
        sendClick.setScale(1,8);
        sendClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportDialog.dismiss();
            }
        });

        reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportDialog.show();
            }
        });




        // video_send is the URL that plays when no template is selected, and it also stays in use
        // when the template is opened offline.
        videoUrl = getIntent().getStringExtra("video_send");
        addText = getIntent().getStringExtra("addText");

        // May be null when no template was chosen. Both the download setup below and the share
        // sheet's title check for null.
        currentVideo = BaseActivity2.selectedDatum;

        // Must run after videoUrl and currentVideo are set, because loadVideo reads currentVideo
        // and may overwrite videoUrl.
        loadVideo(currentVideo);


        // The download sheet and PlayerController exist only for a template. Without one,
        // downloadDialog, downloadProgressBar and downloadProgressText stay null.
        if (currentVideo != null) {

            PlayerController.Builder builder = new PlayerController.Builder();
            builder.context = this;
            HttpClient.Builder clientBuilder = new HttpClient.Builder();
            HttpClient httpClient = new HttpClient(clientBuilder);
            builder.downloader = new HttpDownloader(httpClient);
            builder.concurrentLimit = 3;
            downloadManager = new PlayerController(builder);

            View view1 = getLayoutInflater().inflate(R.layout.download_dialog_neww, null);

            downloadDialog = new BottomSheetDialog(Activity_PreviewVideo.this, R.style.MyBottomSheetDialogTheme);
            downloadDialog.setContentView(view1);

            // Neither the back key nor an outside touch closes this sheet. It closes only when
            // code calls dismiss, as DownloadProgressTask.onPostExecute does.
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setCancelable(false);

            // The dismiss listener is handed this activity, so it can act on the activity's state
            // when the sheet closes.
            downloadDialog.setOnDismissListener(new PreviewVideoDismissListener(this));


            TextView effectName = downloadDialog.findViewById(R.id.tv_effect_name);

            effectName.setText(currentVideo.getTitle());
            downloadProgressBar = (RoundedHorizontalProgressBar) downloadDialog.findViewById(R.id.rh_progress_bar);
            downloadProgressText = downloadDialog.findViewById(R.id.download_progress);
            // Native ad status 1 fills the sheet's ad slots. Otherwise card123 is looked up in the
            // activity's own layout and hidden.
            if(AdConfig.nativeAdStatus.equals(1)){
                RelativeLayout adTextLayout = downloadDialog.findViewById(R.id.adtext_native);
                FrameLayout fbFrameLayout = downloadDialog.findViewById(R.id.fb_native);

                AdManagerActivity.getInstance().loadNativeAd(Activity_PreviewVideo.this,fbFrameLayout, adTextLayout);
            }
            else {
                CardView nativeLayout = findViewById(R.id.card123);

                nativeLayout.setVisibility(View.GONE);
            }
            ClickAnimator notNowClick = ClickAnimator.attach(downloadDialog.findViewById(R.id.not_now));
            notNowClick.setScale(1,8);
            notNowClick.setOnClickListener(new NotNowClickListener(this));
        }

        // Tapping flips playing. From true it becomes false and pausePlayer swaps the icons and
        // stops playback; the next tap shows the pause icon and sets play-when-ready on again.
        ClickAnimator playToggleClick = ClickAnimator.attach(fullPlayerButton);
        playToggleClick.setScale(1,8);
        playToggleClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playing) {
                    playing = false;
                    pausePlayer();
                } else {
                    playing = true;
                    playButton.setVisibility(View.GONE);
                    pauseButton.setVisibility(View.VISIBLE);
                    player.setPlayWhenReady(true);
                }
            }
        });

        ClickAnimator createClick = ClickAnimator.attach(createVideoButton);
        createClick.setScale(1,8);
        createClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The permission dialog appears when read or write storage is missing, which
                // startDownload needs; with both granted, startDownload runs.
                if (ContextCompat.checkSelfPermission(Activity_PreviewVideo.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(Activity_PreviewVideo.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    Activity_PreviewVideo video = Activity_PreviewVideo.this;
                    if (ContextCompat.checkSelfPermission(video, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(video, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Each of the dialog's three controls (close, deny, allow) gets a listener
                        // built with this activity and the dialog, so the listener can close the
                        // dialog and act on the activity.
                        Dialog dialog = new Dialog(video, R.style.DialogSlideAnim);
                        dialog.setContentView(R.layout.permisiondialog_neww);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        TextView deny = dialog.findViewById(R.id.deny);
                        TextView allow = dialog.findViewById(R.id.allow);

                        ClickAnimator dialogCloseClick = ClickAnimator.attach((ImageView) dialog.findViewById(R.id.close));
                        dialogCloseClick.setScale(1,8);
                        dialogCloseClick.setOnClickListener(new PermissionCloseListener(video, dialog));

                        ClickAnimator denyClick = ClickAnimator.attach(deny);
                        denyClick.setScale(1,8);
                        denyClick.setOnClickListener(new PermissionDeniedListener(video, dialog));

                        ClickAnimator allowClick = ClickAnimator.attach(allow);
                        allowClick.setScale(1,8);
                        allowClick.setOnClickListener(new PermissionAllowListener(video, dialog));

                        dialog.show();
                    }

                } else {

                    startDownload();
                }
            }
        });

        // Each tap pauses playback, re-finds the share sheet's views and attaches fresh listeners
        // before showing it. The save control's look therefore reflects whether the saved file
        // exists at that moment.
        ClickAnimator shareClick = ClickAnimator.attach(shareButton);
        shareClick.setScale(1,8);
        shareClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pausePlayback();

                if(AdConfig.nativeAdStatus.equals(1)){
                    RelativeLayout adTextLayout = shareDialog.findViewById(R.id.adtext_native);
                    FrameLayout fbFrameLayout = shareDialog.findViewById(R.id.fb_native);

                    AdManagerActivity.getInstance().loadNativeAd(Activity_PreviewVideo.this,fbFrameLayout, adTextLayout);
                }
                else {
                    CardView nativeLayout = findViewById(R.id.card123);
                    nativeLayout.setVisibility(View.GONE);
                }




                Button cancel = shareDialog.findViewById(R.id.cancel);
                // Closes the share sheet before opening the report sheet, so only one bottom sheet
                // is shown at a time.
                ClickAnimator reportClick = ClickAnimator.attach(((RelativeLayout) shareDialog.findViewById(R.id.report)));
                reportClick.setScale(1,8);
                reportClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareDialog.dismiss();
                        reportDialog.show();
                    }
                });

                // These activity fields are reassigned on every tap. SaveVideoTask reads them when
                // its callbacks run, not when it was created.
                downloadStatusText = shareDialog.findViewById(R.id.download_progress_same);
                shareProgressBar = shareDialog.findViewById(R.id.rh_progress_bar);
                downloadedIcon = shareDialog.findViewById(R.id.downloaded);

                RelativeLayout relativeLayout = shareDialog.findViewById(R.id.save_video);
                ImageView facebook = shareDialog.findViewById(R.id.btnShareFacebook);
                ImageView instagram = shareDialog.findViewById(R.id.btnShareIntagram);
                ImageView whatsapp = shareDialog.findViewById(R.id.btnShareWhatsapp);
                ImageView more = shareDialog.findViewById(R.id.btnShareMoreImage);

                TextView songname = shareDialog.findViewById(R.id.songName);
                if (currentVideo != null) {
                    songname.setText(currentVideo.getTitle());
                }

                CardView cardView = shareDialog.findViewById(R.id.cardView);

                // This builds the same path the share and save tasks write, new File(folder,
                // videoFileName + ".mp4"). With folder "/sdcard/Saved" and videoFileName "abc", it
                // checks "/sdcard/Saved/abc.mp4".
                String folder = StorageUtils.getSavedVideoDir(Activity_PreviewVideo.this);

                // When the file already exists, the save control switches to its green
                // "Downloaded" look and success icon before the sheet opens.
                if(new File(folder + File.separator + videoFileName + ".mp4").exists()) {
                    Toast toast = Toast.makeText(Activity_PreviewVideo.this, "You Have Already Downloaded Video", Toast.LENGTH_SHORT);

                    View toastView = toast.getView();
                    toastView.setBackgroundResource(R.drawable.whitebg);

                    //Gets the TextView from the Toast so it can be editted
                    TextView text = toastView.findViewById(android.R.id.message);
                    // TextView.setTextAppearance(int) exists only from API 23, so the text is
                    // restyled only on those versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        text.setTextAppearance(R.style.toastTextStyle);
                        text.setGravity(Gravity.CENTER);
                        text.setTextSize(20);
                    }
                    toast.setGravity(Gravity.CENTER, 0, 0);

                    downloadStatusText.setText("Downloaded");
                    downloadStatusText.setBackground(getResources().getDrawable(R.drawable.roundgradientgreen));
                    downloadStatusText.setTextColor(getResources().getColor(R.color.white));
                    downloadedIcon.setImageDrawable(getResources().getDrawable(R.drawable.success));

                } else {
                    downloadStatusText.setText("Save Video");
                }

                // ShareVideoTask sets no target package, so the system chooser offers every app
                // that accepts a video.
                ClickAnimator moreClick = ClickAnimator.attach(more);
                moreClick.setScale(1,8);
                moreClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ShareVideoTask().execute();
                    }
                });

                ClickAnimator cancelClick = ClickAnimator.attach(cancel);
                cancelClick.setScale(1,8);
                cancelClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        shareDialog.dismiss();
                    }
                });

                // The file check is repeated at tap time, so a save finished after the sheet
                // opened also counts. An existing file only brings up the toast; otherwise the
                // progress bar appears and SaveVideoTask starts.
                ClickAnimator saveClick = ClickAnimator.attach(downloadStatusText);
                saveClick.setScale(1,8);
                saveClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String folder = StorageUtils.getSavedVideoDir(Activity_PreviewVideo.this);

                        if(new File(folder + File.separator + videoFileName + ".mp4").exists()) {
                            Toast toast = Toast.makeText(Activity_PreviewVideo.this, "You Have Already Downloaded Video", Toast.LENGTH_SHORT);

                            View toastView = toast.getView();
                            toastView.setBackgroundResource(R.drawable.whitebg);

                            //Gets the TextView from the Toast so it can be editted
                            TextView text = toastView.findViewById(android.R.id.message);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                text.setTextAppearance(R.style.toastTextStyle);
                                text.setGravity(Gravity.CENTER);
                                text.setTextSize(20);
                            }
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else {
                            shareProgressBar.setVisibility(View.VISIBLE);
                            SaveVideoTask task = new SaveVideoTask();
                            task.execute();
                        }
                    }
                });

                // This task and the two below download the video just as ShareVideoTask does, but
                // each limits its share intent to one app package.
                ClickAnimator facebookClick = ClickAnimator.attach(facebook);
                facebookClick.setScale(1,8);
                facebookClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new FacebookShareTask().execute();
                    }
                });

                ClickAnimator instagramClick = ClickAnimator.attach(instagram);
                instagramClick.setScale(1,8);
                instagramClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new InstagramShareTask().execute();
                    }
                });

                ClickAnimator whatsappClick = ClickAnimator.attach(whatsapp);
                whatsappClick.setScale(1,8);
                whatsappClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new WhatsAppShareTask().execute();
                    }
                });

                shareDialog.show();
            }
        });

    }

    /**
     * The steps run in a set order: stop playback, close downloadManager, stop and release the
     * player, then finish. downloadManager is closed only when a player exists.
     */
    public void releaseAndFinish() {
        pausePlayer();
        if (player != null) {
            player.setPlayWhenReady(false);
            if (downloadManager != null) {
                downloadManager.close();
            }
            if (player != null) {
                player.stop(false);
                player.release();
            }
        }
        finish();
    }

    /**
     * Hides the pause icon, shows the play icon, clears play-when-ready and calls pause().
     * pausePlayback does the same except for the pause() call.
     */
    public void pausePlayer() {
        if (player != null) {
            pauseButton.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
            player.setPlayWhenReady(false);
            player.pause();
        }
    }

    /**
     * Streams a template's assets URL to filePath on a worker thread. It computes the percent
     * against the contentLength passed to the constructor, which is the template's declared assets
     * size.
     */
    @SuppressLint("StaticFieldLeak")
    public class DownloadProgressTask extends AsyncTask<String, String, String> {

        public Dialog dialog;
        public RoundedHorizontalProgressBar progressBar;
        public TextView progressText;
        public int contentLength;
        public String url, filePath;
        /**
         * The progress views and dialog are passed in rather than read from fields, so the task
         * updates the ones that existed when it was created.
         */
        public DownloadProgressTask(String fileUrl, String filePath, TextView progress, int contentLength, RoundedHorizontalProgressBar progressBar, Dialog dialog1){
            this.filePath = filePath;
            this.url = fileUrl;
            this.progressText = progress;
            this.contentLength = contentLength;
            this.progressBar = progressBar;
            this.dialog = dialog1;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... f_url) {

            int count;
            try {
                // This local URL hides the url field of the same name; both refer to the same
                // address.
                URL url = new URL(this.url);

                URLConnection conection = url.openConnection();
                conection.connect();
                int lenghtOfFile = conection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream(),
                        8192);

                long total =0;
                // Output stream
                OutputStream output = new FileOutputStream(filePath);

                byte data[] = new byte[1024];

                // The loop ends at end of stream, or as soon as downloading turns false. Either
                // way the file is then flushed and closed and null is returned, so onPostExecute
                // tells the two cases apart only by downloading.
                while ((count = input.read(data)) != -1 && downloading) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress(""+(int)((total*100)/contentLength));

                    // writing data to file
                    output.write(data, 0, count);
                }



                // flushing output
                output.flush();

                // closing streams
                output.close();

                input.close();

            } catch (Exception e) {
                // Any exception, including a bad URL or a failed stream, is logged, and its text
                // becomes the result. onPostExecute reads a non-null result as failure.
                Log.e("Error: ", String.valueOf(e.getMessage()));
                return e.toString();
            }

            return null;
        }

        /**
         * Updating progress bar
         * */
        public void onProgressUpdate(String... progress) {
            // setting progress percentage
            try {
                // Values above 100 occur when the stream is longer than the declared size. For
                // example, 1100 bytes against 1000 gives "110", which shows as 100 and "100%".
                if(Integer.parseInt(progress[0])<=100){
                    progressBar.setProgress((Integer.parseInt(progress[0])));
                    progressText.setText(""+(Integer.parseInt(progress[0]))+"%");
                }else{
                    progressBar.setProgress(100);
                    progressText.setText("100%");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // progress[0] is parsed again here, outside the try, just for the log line.
            Log.d("Downloading Progress", "===>>>>"+Integer.parseInt(progress[0]));

        }

        @Override
        public void onPostExecute(String file) {

            // A file that is still present with downloading true and no error means the transfer ran to the
            // end. Its content is copied into this video's folder under the assets directory, the
            // temporary file is deleted, and the editor opens.
            if (file == null && new File(filePath).exists()&& downloading) {
                try{
                    EaseUtil.copyFileToDir(filePath, StorageUtils.getAssetsDir(Activity_PreviewVideo.this)+videoFileName + File.separator);
                    Log.d("DELETED "," "+ new File(filePath).delete());

                    openEditor(currentVideo, addText);
                    dialog.dismiss();
                } catch(Error e) {
                    Log.e("IOEXCEPTION: ", e.toString());
                }
            } else if(new File(filePath).exists()) {
                // Reached after an error, or after a stop with downloading false, when a partial
                // file is left. It puts downloading back to true, resets the bar and text to zero,
                // deletes the partial file and closes the sheet. If no file exists, nothing
                // happens and the sheet stays open.
                downloading = true;
                progressBar.setProgress(0);
                progressText.setText("0 %");
                new File(filePath).delete();
                dialog.dismiss();
            }
        }
    }


    /**
     * Pauses fully when the activity leaves the foreground, so the icons show the play state on
     * return.
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    /**
     * Repeats the permission check because it can also be reached from outside the create button's
     * handler.
     */
    public void startDownload() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "no_permission_text", Toast.LENGTH_SHORT).show();
        } else {
            if (AdManagerActivity.getInstance().isNetworkAvailable(this)) {
                // The video id is reported to the backend before any file work starts. The
                // result goes to DownloadEventCallback.
                ApiClient.getInstance().create(NetworkEvent.class).send(currentVideo.getId()).enqueue(new DownloadEventCallback(this));
                if (player != null) {
                    player.setPlayWhenReady(false);
                }

                String videoDownloadDir = StorageUtils.getAssetsDir(this);
                // This is the same folder that DownloadProgressTask fills. If it exists, the
                // template was fetched before, so the editor opens with no download.
                File file = new File(videoDownloadDir + videoFileName);
                if (file.exists()) {
                    openEditor(currentVideo, addText);
                } else {
                    downloadDialog.show();

                    // The temporary download goes under the external storage root, in the folder
                    // named by the download_directory string. mkdir creates only that last level.
                    String path = Environment.getExternalStorageDirectory().toString() + File.separator + getResources().getString(R.string.download_directory);
                    File directory = new File(path);
                    if(!directory.exists()) {
                        directory.mkdir();
                    }
                    // The temporary file is named videoFileName with no extension.
                    String mrgFilePath = directory.getAbsolutePath() + File.separator + videoFileName;
                    DownloadProgressTask task = new DownloadProgressTask(currentVideo.getNewAssets(),
                            mrgFilePath,
                            downloadProgressText,
                            Integer.parseInt(currentVideo.getAssetsSize()),
                            downloadProgressBar, downloadDialog);
                    task.execute();
                }
            } else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Releases any earlier player first, so it can be called again and again; every share and save
     * task does so when it ends.
     */
    public void initPlayer() {
        if (player != null) {
            player.release();
        }
        try {
            // The bandwidth meter passed in always reports an estimate of 0, returns no transfer
            // listener, and ignores listener registration.
            trackSelector = new DefaultTrackSelector(new TrackSelectionFactory.AdaptiveTrackSelectionFactory(new BandwidthMeter() {
                @Override
                public DataSourceListener getTransferListener() {
                    return null;
                }

                @Override
                public long getBitrateEstimate() {
                    return 0L;
                }

                @Override
                public void removeEventListener(BandwidthMeter.EventListener eventListener) {

                }

                @Override
                public void addEventListener(Handler handler, BandwidthMeter.EventListener eventListener) {

                }


            }));
            player = x.u(this, trackSelector);

        } catch (Exception e) {
            Log.e("videoActivity", "exp_player" + e.getMessage());
        }

        dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
        extractorsFactory = new DefaultExtractorsFactory();
        Uri uri = Uri.parse(videoUrl);
        // uri.toString() is the raw videoUrl. A path to an existing file, such as the output.mp4
        // that LocalVideoTask finds, uses the UserAgentDataSourceFactory; anything else goes
        // through the HTTP factory.
        if (new File(uri.toString()).exists()) {
            mediaSource = new ProgressiveMediaSource(uri,(new UserAgentDataSourceFactory(this,"ua")),new DefaultExtractorsFactory(),null,null);

        } else {
            mediaSource = new ProgressiveMediaSource(uri, dataSourceFactory, extractorsFactory,null,null);
        }

        playerView.setPlayer(player);
        player.prepare(mediaSource, true, false);
        player.setRepeatMode(2);
        player.setPlayWhenReady(true);
        PlayerStateListener stateListener = new PlayerStateListener(this);
        // addListener leaves the listeners unchanged when this listener is already there.
        player.addListener(stateListener);
        // Each rebuilt player starts again from position 0 of the first window, for example after
        // a share returns.
        player.seekTo(0,0L);
        player.prepare(mediaSource,true,false);

    }

    /**
     * With no video, the player starts on the intent's video_send URL. With a video and a network,
     * videoUrl is switched to the video's remote URL; offline it keeps video_send. In both cases
     * LocalVideoTask may swap it for a local file.
     */
    public void loadVideo(Datum currentVideo) {

        if (currentVideo == null) {
            initPlayer();
        } else {

            if (AdManagerActivity.getInstance().isNetworkAvailable(this)) {
                this.videoUrl = currentVideo.getVideo();
                new LocalVideoTask().execute();
            } else {
                new LocalVideoTask().execute();
            }
        }
    }

    /**
     * Does the file checks off the main thread, then always builds the player in onPostExecute,
     * whether or not a local file was found.
     */
    public class LocalVideoTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... editMrg) {
            if (currentVideo != null) {
                // This is the only place videoFileName is set. The save, share and download paths
                // therefore rely on this task having run for the current template.
                videoFileName = StorageUtils.getFolderName(currentVideo.getNewAssets());
                String downloadVideoDir = StorageUtils.getAssetsDir(Activity_PreviewVideo.this);
                File file = new File(downloadVideoDir + videoFileName);

                if (file.exists()) {
                    File[] files = file.listFiles();

                    for (File f : files) {
                        // Only a file named exactly output.mp4, directly inside the template's
                        // folder, is used, and the first match ends the search.
                        if (f.getName().equals("output.mp4")) {
                            videoUrl = f.getAbsolutePath();
                            break;
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            initPlayer();
        }
    }

    /**
     * Opens the photo picker for the template, whose assets are now in the assets folder. The
     * template stays the chosen one (BaseActivity2.selectedDatum) for the screens after it, and
     * the picker asks for its number of photos.
     */
    public void openEditor(Datum datum, String addText) {
        BaseActivity2.selectedDatum = datum;
        // noOfImage is parsed here and throws NumberFormatException if it is not numeric, before
        // the editor starts.
        AdConfig.templateImageCount = Integer.parseInt(datum.getNoOfImage());
        Intent intent = new Intent(this, Video_Image_Activity.class);
        intent.putExtra("addText", addText);
        startActivity(intent);
    }

    /**
     * Used by the share button. Unlike pausePlayer, it only clears play-when-ready and does not
     * call pause().
     */
    public void pausePlayback() {
        if (player != null) {
            pauseButton.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Turns playback back on whenever a player exists, whatever the playing flag holds.
     */
    @Override
    public void onResume() {
        super.onResume();
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * onPause has already paused playback, and this also clears play-when-ready when the activity
     * is no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * The player is released and the activity finished only after the exit interstitial
     * completes, or at once when exit ads are off.
     */
    @Override
    public void onBackPressed() {
        // The countdown timer starts only on the ad path, when the interstitial calls onComplete.
        if (AdConfig.adAllowed) {
            AdManagerActivity.getInstance().showInterstitial(Activity_PreviewVideo.this, new AdManagerActivity.AdCallback() {
                @Override
                public void onComplete() {
                    AdConfig.countDownTimer.start();
                    releaseAndFinish();
                }
            });
        } else {
            releaseAndFinish();
        }
    }



    /**
     * Downloads videoUrl into the saved-video folder, then opens the system share sheet for the
     * saved copy and rebuilds the player.
     */
    public class ShareVideoTask extends AsyncTask<Void, Void, Void> {
        /**
         * Field initializers run when the task is created on the main thread, so fileName and
         * folder capture videoFileName and the saved folder at tap time.
         */
        public String fileName = videoFileName + ".mp4";
        public String folder = StorageUtils.getSavedVideoDir(Activity_PreviewVideo.this);
        public Intent chooser;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The shared path is the file doInBackground writes: new File(folder, fileName).
            File shareFile = new File(folder, fileName);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            shareIntent.setType("video/*");
            // The authority must match a FileProvider declared under getPackageName() +
            // ".provider", and getUriForFile throws IllegalArgumentException for a path outside
            // that provider's configured roots.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Activity_PreviewVideo.this, getPackageName() + ".provider", shareFile));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chooser opens in onPostExecute, once doInBackground has written the file.
            chooser = Intent.createChooser(shareIntent, "Share to");
        }

        @Override
        public Void doInBackground(Void... params) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yymmhh");
            Date date = new Date();

            String key = dateFormat.format(date);

            try {
                File file1 = new File(folder);

                // Initialize the directory
                file1.mkdir();

                URL url = new URL(videoUrl);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.setDoOutput(false);
                c.connect();

                FileOutputStream fos = new FileOutputStream(new File(file1, fileName));
                InputStream input = c.getInputStream();

                byte[] buffer = new byte[1024];
                int length;

                // Copies until read returns -1. An IOException anywhere in the try clears chooser,
                // so onPostExecute skips sharing but still rebuilds the player; any partly written
                // file is left in place.
                while ((length = input.read(buffer)) > 0) {
                    fos.write(buffer, 0, length);
                }
                fos.close();

            } catch (IOException e) {
                Log.d("Error....", e.toString());
                chooser = null;
            }
            return null;
        }


        @Override
        public void onPostExecute(Void aVoid) {

            // A new player is built for the current videoUrl; initPlayer releases the earlier one.
            if (chooser != null) {
                startActivity(chooser);
            }
            initPlayer();
        }
    }

    /**
     * Downloads exactly as ShareVideoTask does, but sets the share intent's target package so only
     * that one app is offered.
     */
    public class WhatsAppShareTask extends AsyncTask<Void, Void, Void> {
        public String fileName = videoFileName + ".mp4";
        public String folder = StorageUtils.getSavedVideoDir(Activity_PreviewVideo.this);
        public Intent chooser;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            File shareFile = new File(folder, fileName);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.setPackage("com.whatsapp");
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Activity_PreviewVideo.this, getPackageName() + ".provider", shareFile));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            chooser = Intent.createChooser(shareIntent, "Share to");
        }

        @Override
        public Void doInBackground(Void... params) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yymmhh");
            Date date = new Date();

            String key = dateFormat.format(date);

            try {
                File file1 = new File(folder);

                // Initialize the directory
                file1.mkdir();

                URL url = new URL(videoUrl);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.setDoOutput(false);
                c.connect();

                FileOutputStream fos = new FileOutputStream(new File(file1, fileName));
                InputStream input = c.getInputStream();

                byte[] buffer = new byte[1024];
                int length;

                while ((length = input.read(buffer)) > 0) {
                    fos.write(buffer, 0, length);
                }
                fos.close();

            } catch (IOException e) {
                Log.d("Error....", e.toString());
                // Clearing chooser on failure makes onPostExecute skip the share, so a missing or
                // partial file is never offered to the target app.
                chooser = null;
            }
            return null;
        }


        @Override
        public void onPostExecute(Void aVoid) {


            if (chooser != null) {
                startActivity(chooser);
            }
            initPlayer();
        }
    }

    /**
     * Same flow as WhatsAppShareTask: the download runs in doInBackground, the intent is
     * restricted to one package, and the player is rebuilt at the end.
     */
    public class FacebookShareTask extends AsyncTask<Void, Void, Void> {
        public String fileName = videoFileName + ".mp4";
        public String folder = StorageUtils.getSavedVideoDir(Activity_PreviewVideo.this);
        public Intent chooser;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            File shareFile = new File(folder, fileName);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setPackage("com.facebook.katana");
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Activity_PreviewVideo.this, getPackageName() + ".provider", shareFile));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            chooser = Intent.createChooser(shareIntent, "Share to");
        }

        @Override
        public Void doInBackground(Void... params) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yymmhh");
            Date date = new Date();

            String key = dateFormat.format(date);

            try {
                File file1 = new File(folder);

                // Initialize the directory
                file1.mkdir();

                URL url = new URL(videoUrl);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.setDoOutput(false);
                c.connect();

                FileOutputStream fos = new FileOutputStream(new File(file1, fileName));
                InputStream input = c.getInputStream();

                byte[] buffer = new byte[1024];
                int length;

                while ((length = input.read(buffer)) > 0) {
                    fos.write(buffer, 0, length);
                }
                fos.close();

            } catch (IOException e) {
                Log.d("Error....", e.toString());
                // On failure only the share is skipped; initPlayer in onPostExecute still runs.
                chooser = null;
            }
            return null;
        }


        @Override
        public void onPostExecute(Void aVoid) {

            if (chooser != null) {
                startActivity(chooser);
            }
            initPlayer();
        }
    }
    /**
     * Same flow again, restricted to a different package; the file name, folder and failure
     * handling are the same as in the other share tasks.
     */
    public class InstagramShareTask extends AsyncTask<Void, Void, Void> {
        public String fileName = videoFileName + ".mp4";
        public String folder = StorageUtils.getSavedVideoDir(Activity_PreviewVideo.this);
        public Intent chooser;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            File shareFile = new File(folder, fileName);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setPackage("com.instagram.android");
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Activity_PreviewVideo.this, getPackageName() + ".provider", shareFile));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            chooser = Intent.createChooser(shareIntent, "Share to");
        }

        @Override
        public Void doInBackground(Void... params) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yymmhh");
            Date date = new Date();

            String key = dateFormat.format(date);

            try {
                File file1 = new File(folder);

                // Initialize the directory
                file1.mkdir();

                URL url = new URL(videoUrl);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.setDoOutput(false);
                c.connect();

                FileOutputStream fos = new FileOutputStream(new File(file1, fileName));
                InputStream input = c.getInputStream();

                byte[] buffer = new byte[1024];
                int length;

                while ((length = input.read(buffer)) > 0) {
                    fos.write(buffer, 0, length);
                }
                fos.close();

            } catch (IOException e) {
                Log.d("Error....", e.toString());
                // A cleared chooser here means onPostExecute rebuilds the player without opening
                // any share screen.
                chooser = null;
            }
            return null;
        }


        @Override
        public void onPostExecute(Void aVoid) {
            if (chooser != null) {
                startActivity(chooser);
            }
            initPlayer();
        }
    }

    /**
     * Downloads videoUrl into the saved-video folder as videoFileName plus .mp4. Its progress
     * appears on both the download sheet and the share sheet, and its result decides how the save
     * control looks.
     */
    public class SaveVideoTask extends AsyncTask<String, String, String> {

        public String fileName = videoFileName + ".mp4";
        public String folder = StorageUtils.getSavedVideoDir(Activity_PreviewVideo.this);

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... f_url) {

            try {

                File file = new File(folder);
                file.mkdir();

                URL url = new URL(videoUrl);
                HttpURLConnection connection = (HttpURLConnection)url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoOutput(false);
                connection.connect();

                // The length from the response header is the divisor for the percent. With 4000000
                // bytes in total, progress reads "25" after 1000000 bytes.
                int totalFileSize = connection.getContentLength();


                FileOutputStream fos = new FileOutputStream(new File(file, fileName));
                InputStream input = connection.getInputStream();

                byte[] buffer = new byte[1024];

                long total = 0;


                int len1 = 0;

                while ((len1 = input.read(buffer)) > 0) {


                    total+=len1;
                    publishProgress(""+(int)((total*100)/totalFileSize));
                    fos.write(buffer, 0, len1);
                }
                fos.close();


            } catch (IOException e) {
                Log.d("Error....", e.toString());
                // A non-null result tells onPostExecute the save failed, so the control goes back
                // to "Save Video".
                return e.toString();
            }


            return null;
        }

    /**
     * Updating progress bar
     * */
    public void onProgressUpdate(String... progress) {
        // setting progress percentage
        try {
            if(Integer.parseInt(progress[0])<=100){
                downloadProgressBar.setProgress((Integer.parseInt(progress[0])));
                shareProgressBar.setProgress((Integer.parseInt(progress[0])));
                downloadProgressText.setText(""+(Integer.parseInt(progress[0]))+"%");
                downloadStatusText.setText(""+(Integer.parseInt(progress[0]))+"%");
            }else{
                downloadProgressBar.setProgress(100);
                downloadProgressText.setText(""+100+"%");
                shareProgressBar.setProgress(100);
                shareProgressBar.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("Downloading Progress", "===>>>>"+Integer.parseInt(progress[0]));

    }

        /**
         * This runs even when doInBackground caught an IOException. A non-null result marks that
         * failure, and the control then returns to "Save Video" instead of showing "Downloaded".
         */
        @Override
        public void onPostExecute(String file) {
            // The player is rebuilt first, and after a successful save the share dialog's controls
            // are then switched to the saved look.
            initPlayer();
            // The progress bar is hidden on both outcomes, before the result is checked.
            shareProgressBar.setVisibility(View.INVISIBLE);
            if (file != null) {
                downloadStatusText.setText("Save Video");
                return;
            }
            downloadStatusText.setText("Downloaded");
            downloadStatusText.setBackground(getResources().getDrawable(R.drawable.roundgradientgreen));
            downloadStatusText.setTextColor(getResources().getColor(R.color.white));
            downloadedIcon.setImageDrawable(getResources().getDrawable(R.drawable.success));

        }
    }

}
