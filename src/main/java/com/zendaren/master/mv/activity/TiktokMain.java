/*
 * Runs a full-screen, page-by-page feed of videos with a category strip, and lets the user
 * download the current video to external storage and share it. onCreate sets up ads, the
 * login-gated upload button, the download dialog and the retry button, then sends two requests
 * whose callbacks fill the lists. VideoAdapter and CategoryAdapter store their lists in the
 * activity's fields. Each bind overwrites currentTitle and currentVideoUrl. downloadVideo,
 * VideoDownloadTask, shareVideoTo and shareVideo all locate the file as currentTitle plus ".mp4"
 * in one video folder. shareApp decides whether a finished or existing download goes on to a
 * share.
 */
package com.zendaren.master.mv.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.TikTok_Data_Model;
import com.zendaren.master.mv.model.tiktokCategory;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import app.core.AdConfig;
import app.core.AdManagerActivity;
import app.core.BaseActivity;
import app.core.BottomSheetDialog;
import app.core.CategoryListSubscriber;
import app.core.ClickAnimator;
import app.core.EaseUtil;
import app.core.ApiClient;
import app.core.ImageLoader;
import app.core.NetworkEvent;
import app.core.PageChangeListener;
import app.core.SessionPrefs;
import app.core.ShareClickListener;
import app.core.TiktokCategoryClickListener;
import app.core.VideoInfoListener;
import app.core.VideoItemClickListener;
import app.core.VideoListCallback;
import app.core.VideoPreparedListener;
import app.core.VideoToggleListener;
import app.core.ViewUtils;
import app.core.WhatsAppClickListener;

import org.json.JSONArray;

/**
 * Members are public, so any object handed this activity, or an adapter whose activity field
 * points back here, can read and change the shared state below.
 */
@SuppressLint("WrongConstant")
public class TiktokMain extends BaseActivity {
    public ImageView playIcon;
    public VideoView videoView;
    public RelativeLayout playControls;
    public SmoothProgressBar loadingProgressBar;
    /**
     * Each VideoAdapter bind overwrites this with the bound item's URL, so it holds the item bound
     * last; downloadVideo downloads from it.
     */
    public String currentVideoUrl;
    /**
     * Also set on each bind, and used as the file name by the download and by both share methods,
     * so all of them find the same file.
     */
    public String currentTitle;
    public String savedTitle, savedUrl;
    public JSONArray jsonData;
    /**
     * Assigned by VideoAdapter's constructor; the adapter reads its items from this field, not
     * from a copy of its own.
     */
    public List<TikTok_Data_Model> videos;
    public List<TikTok_Data_Model> pendingVideos = new ArrayList();
    public List<tiktokCategory> categories;
    public List<tiktokCategory> pendingCategories = new ArrayList();
    /**
     * Cleared before the category request is sent and then given to CategoryAdapter, whose
     * constructor stores it in categories.
     */
    public List<tiktokCategory> categoryItems = new ArrayList();
    public RecyclerView categoryRecycler;
    public CategoryAdapter categoryAdapter;
    public SmoothProgressBar mainProgressBar;
    /**
     * Both bars live in the download dialog; onProgressUpdate sets each of them to the same
     * percentage.
     */
    public RoundedHorizontalProgressBar downloadProgressBar;
    public RoundedHorizontalProgressBar overlayProgressBar;
    public TextView downloadProgressText;
    public VideoAdapter videoAdapter;
    public ViewPagerLayoutManager layoutManager;
    /**
     * Cannot be closed by back or by an outside touch, so only the not_now button or
     * VideoDownloadTask.onPostExecute closes it.
     */
    public Dialog downloadDialog;
    public ImageView backButton;
    public Button tryAgainButton;
    public View noInternetView;
    public View noDataView;
    public RecyclerView videoRecycler;
    /**
     * Compared ignoring case with "Wp" and "Sp" to choose the step after a download; any other
     * value just reports an existing file. downloadVideo calls a method on it, so it must be
     * non-null there.
     */
    public String shareApp;
    public BottomSheetDialog shareDialog;

    // SharedPreference
    public SharedPreferences preferences;
    public String m_un_string;
    public String value_str;
    /**
     * The "LOGGED" value is read from here once, in onCreate.
     */
    public SessionPrefs loginPreferences;
    public BottomSheetDialog loginDialog;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.tiktok_main);


        // The banner is added only when bannerAdStatus is exactly 1; any other value hides the
        // bottom ad container.
        if (AdConfig.bannerAdStatus == 1) {
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adtext);
            LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
            bannerContainer.addView(AdManagerActivity.getInstance().createBannerAd(this, adContainer));

        } else {
            ((RelativeLayout) findViewById(R.id.ll_ad_bootom)).setVisibility(View.GONE);
        }

        ImageView uploadIcon = (ImageView) findViewById(R.id.ib_icon_upload);

        // shared Preferences
        SharedPreferences proprg = getSharedPreferences("nologin", Context.MODE_PRIVATE);
        SharedPreferences propref = getSharedPreferences("nologin", Context.MODE_PRIVATE);
        String nologin = propref.getString("No_login", "No");
        preferences = getSharedPreferences("no_login", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        loginPreferences = new SessionPrefs(getApplicationContext());
        // The login state is read only here, so the upload button keeps the listener chosen now
        // until the activity is recreated. Login counts only when the stored value is exactly
        // "TRUE".
        boolean login = loginPreferences.getValue("LOGGED").toString().equals("TRUE");

        ClickAnimator uploadAnimator = ClickAnimator.attach(uploadIcon);
        uploadAnimator.setScale(1, 8.0F);
        uploadAnimator.setOnClickListener(login ? new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TiktokMain.this, UploadVideoActivity.class);
                        startActivity(intent);
                    }
                } : new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new bottom sheet is inflated and built on every tap, replacing the one
                        // held in loginDialog.
                        View view = getLayoutInflater().inflate(R.layout.dialog_login_confirm, null);
                        loginDialog = new BottomSheetDialog(TiktokMain.this, R.style.MyBottomSheetDialogTheme);
                        loginDialog.setContentView(view);
                        Button btnLogout = (Button) loginDialog.findViewById(R.id.btn_ok);

                        ClickAnimator logoutAnimator = ClickAnimator.attach(btnLogout);
                        logoutAnimator.setScale(1, 8.0F);
                        logoutAnimator.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // The sheet is dismissed before LoginActivity starts, so
                                        // it is not still showing when the user comes back.
                                        loginDialog.dismiss();
                                        Intent homeintent = new Intent(TiktokMain.this, LoginActivity.class);
                                        startActivity(homeintent);

                                    }
                                });

                        loginDialog.show();
                    }
                });


        // The share sheet is built once here and reused.
        View shareView = getLayoutInflater().inflate(R.layout.dialog_share_view, null);
        shareDialog = new BottomSheetDialog(TiktokMain.this, R.style.MyBottomSheetDialogTheme);
        shareDialog.setContentView(shareView);
        downloadDialog = new Dialog(this, R.style.DialogSlideAnim);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setContentView(R.layout.download_dialog_neww);
        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.setCancelable(false);
        downloadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        mainProgressBar = (SmoothProgressBar) findViewById(R.id.progress_circular_main);
        // These views belong to the dialog's layout, so they are looked up on downloadDialog, not
        // on the activity.
        downloadProgressBar = (RoundedHorizontalProgressBar) downloadDialog.findViewById(R.id.rh_progress_bar);
        downloadProgressText = (TextView) downloadDialog.findViewById(R.id.download_progress);
        categoryRecycler = (RecyclerView) findViewById(R.id.cat_rec);
        // When nativeAdStatus is 1, the native ad loads into the download dialog. Otherwise
        // card123 is hidden, and it is looked up in the activity's layout.
        if (AdConfig.nativeAdStatus == 1) {
            RelativeLayout adContainerTemplate = (RelativeLayout) downloadDialog.findViewById(R.id.adtext_native);
            FrameLayout nativeAdContainerFB = (FrameLayout) downloadDialog.findViewById(R.id.fb_native);
            AdManagerActivity.getInstance().loadNativeAd(this, nativeAdContainerFB, adContainerTemplate);
        } else {
            ((CardView) findViewById(R.id.card123)).setVisibility(View.GONE);
        }

        ClickAnimator notNowAnimator = ClickAnimator.attach(downloadDialog.findViewById(R.id.not_now));
        notNowAnimator.setScale(1, 8.0F);
        notNowAnimator.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling only closes the dialog; a VideoDownloadTask that is running
                        // keeps going.
                        downloadDialog.cancel();
                    }
                });

        backButton = (ImageView) findViewById(R.id.ib_icon_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tryAgainButton = (Button) findViewById(R.id.try_again);
        noInternetView = findViewById(R.id.no_internet);
        noDataView = findViewById(R.id.no_data);
        // onResume touches the player views only while playerReady is true, so they stay untouched
        // until they are assigned. isPlaying starts true, so a resume restarts playback unless the
        // user paused.
        playerReady = false;
        isPlaying = true;

        ClickAnimator tryAgainAnimator = ClickAnimator.attach(tryAgainButton);
        tryAgainAnimator.setScale(1, 8.0F);
        tryAgainAnimator.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a network the tap does nothing; with one, the whole activity is
                        // recreated and both requests run again.
                        if (AdManagerActivity.getInstance().isNetworkAvailable(TiktokMain.this)) {
                            recreate();
                        }
                    }
                });
        videoRecycler = (RecyclerView) findViewById(R.id.recyclerview);
        loadingProgressBar = (SmoothProgressBar) findViewById(R.id.progress_circular);
        mainProgressBar.setVisibility(View.VISIBLE);
        // Both callbacks are delivered on the main thread.
        ApiClient.getInstance().create(NetworkEvent.class)
                .getTiktokVideos()
                .enqueue(new VideoListCallback(this));
        // Both lists are emptied before the request, so the callback fills a fresh list even when
        // the activity is reused.
        pendingCategories.clear();
        categoryItems.clear();
        ApiClient.getInstance().create(NetworkEvent.class)
                .getTiktokCategories()
                .enqueue(new CategoryListSubscriber(this));


        categoryAdapter = new CategoryAdapter(categoryItems);

    }

    /**
     * On API 23 and above without WRITE_EXTERNAL_STORAGE, this only requests the permission
     * (request code 1) and returns without downloading. The user must call it again once the
     * permission is granted.
     */
    public void downloadVideo() {
        boolean has_permission = false;
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                has_permission = true;
            }
        } else {
            has_permission = true;
        }
        if (has_permission) {
            // The download is skipped when the target file exists. For example, the title "Sunset"
            // maps to <external storage>/MagicallyMaster/Videos/Sunset.mp4. Then "Wp" shares it to
            // the WhatsApp package, "Sp" opens the general share, and anything else shows a toast.
            if (new File((Environment.getExternalStorageDirectory().toString() + "/MagicallyMaster/Videos/") + currentTitle + ".mp4").exists()) {
                Uri uri = Uri.parse(buildUri(currentVideoUrl).toString());
                if (shareApp.equalsIgnoreCase("Wp")) {
                    shareVideoTo("com.whatsapp");
                } else if (shareApp.equalsIgnoreCase("Sp")) {
                    shareVideo();
                } else {
                    Toast.makeText(this, "Video already Downloaded", Toast.LENGTH_SHORT).show();
                }
            } else {
                try {
                    // This catch only covers exceptions from starting the task. Failures during
                    // the transfer are returned by doInBackground and reported in onPostExecute.
                    new VideoDownloadTask().execute(new String[]{currentVideoUrl});
                } catch (Exception e) {
                    Toast.makeText(this, "Not able to download", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Canonical paths resolve ".." and symbolic links, so a title such as "../x" that leaves the
     * folder gives false. The appended separator makes the folder itself, and a sibling such as
     * "Videos2", fail the prefix test. An IOException also gives false, which callers treat as
     * outside the folder.
     */
    private static boolean isInVideoFolder(File file) {
        try {
            File base = new File(Environment.getExternalStorageDirectory(), "MagicallyMaster/Videos");
            return file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public static URI buildUri(String link) {
        try {
            URL url = new URL(link);
            return new URI("http", url.getHost(), url.getPath(), url.getQuery(), null);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Takes the recycler's first attached child as the current page and keeps its views in fields
     * for the toggles and onResume. At least one child must be laid out, or the lookups fail.
     */
    public void setupVideoPlayer() {
        View view = videoRecycler.getChildAt(0);
        videoView = (VideoView) view.findViewById(R.id.video_view);
        playIcon = (ImageView) view.findViewById(R.id.play);
        playControls = (RelativeLayout) view.findViewById(R.id.play_rel);
        RelativeLayout viewTouch = (RelativeLayout) view.findViewById(R.id.root_view);
        // The one-element array lets the anonymous listener store the MediaPlayer, because a
        // captured local must be effectively final.
        MediaPlayer[] mediaPlayer = new MediaPlayer[1];
        videoView.start();
        // The first info event hides the spinner and turns on looping. Returning false lets
        // VideoView's own info handling run as well.
        videoView.setOnInfoListener(new  MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                loadingProgressBar.setVisibility(View.GONE);
                loadingProgressBar.progressiveStop();
                mediaPlayer[0] = mp;
                mediaPlayer[0].setLooping(true);
                return false;
            }
        });
        videoView.setOnPreparedListener(new  MediaPlayer.OnPreparedListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onPrepared(MediaPlayer mp) {
                loadingProgressBar.setVisibility(View.GONE);
                loadingProgressBar.progressiveStop();
            }
        });
        // Tapping the page and tapping the play icon run the same toggle. isPlaying records the
        // user's choice so that onResume restarts only playback the user did not pause.
        viewTouch.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    playIcon.animate().alpha(1.0f).start();
                    playControls.animate().alpha(1.0f).start();
                    videoView.pause();
                    isPlaying = false;
                } else {
                    playIcon.animate().alpha(0.0f).start();
                    playControls.animate().alpha(0.0f).start();
                    videoView.start();
                    isPlaying = true;
                }
            }
        });
        ClickAnimator playAnimator = ClickAnimator.attach(playIcon);
        playAnimator.setScale(1, 8.0F);
        playAnimator.setOnClickListener(new  View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoView.isPlaying()) {
                            playIcon.animate().alpha(1.0f).start();
                            playControls.animate().alpha(1.0f).start();
                            videoView.pause();
                            isPlaying = false;
                        } else {
                            playIcon.animate().alpha(0.0f).start();
                            playControls.animate().alpha(0.0f).start();
                            videoView.start();
                            isPlaying = true;
                        }
                    }
                });

        // Covers playback that is already running when the listeners are set, so the spinner does
        // not wait for the next callback.
        if (videoView.isPlaying()) {
            loadingProgressBar.setVisibility(View.GONE);
            loadingProgressBar.progressiveStop();
        }
    }
    /**
     * Shows the loading bar and installs the page-change listener. layoutManager must be assigned
     * before this is called.
     */
    public static void initViewPager(TiktokMain activity) {
        ((TiktokMain) activity).loadingProgressBar.setVisibility(View.VISIBLE);
        ((TiktokMain) activity).loadingProgressBar.progressiveStart();
        ((TiktokMain) activity).layoutManager.setOnViewPagerListener(new PageChangeListener(activity));

    }

    /**
     * Uses the raw AsyncTask type, so parameters, progress and result are Objects. Progress values
     * are cast back to String[] and the result is either null or the exception. doInBackground
     * runs off the main thread; the other callbacks run on it.
     */
    public class VideoDownloadTask extends AsyncTask {
        /**
         * Kept as a field so the catch block in doInBackground can delete a partial file.
         */
        public File outputFile;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A download for the WhatsApp or share icon shows its progress in the download dialog.
            if (shareApp != null && shareApp.length() > 0) {
                downloadDialog.show();
            }
        }

        @Override
        public void onProgressUpdate(Object[] progress) {
            String[] values = (String[]) progress;
            try {
                if (Integer.parseInt(values[0]) <= 100) {
                    downloadProgressBar.setProgress(Integer.parseInt(values[0]));
                    downloadProgressText.setText(Integer.parseInt(values[0]) + "%");
                    overlayProgressBar.setProgress(Integer.parseInt(values[0]));
                    downloadStatusText.setText(Integer.parseInt(values[0]) + "%");
                } else {
                    downloadProgressBar.setProgress(100);
                    downloadProgressText.setText("100%");
                    overlayProgressBar.setProgress(100);
                    downloadStatusText.setText("100%");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * This runs on the main thread after doInBackground returns, whatever its outcome. On
         * success it switches the overlay from progress to the finished state.
         */
        @Override
        public void onPostExecute(Object result) {
            // A non-null result is the exception caught in doInBackground, so the dialog closes
            // and the failure toast appears.
            if (result != null) {
                downloadDialog.dismiss();
                Toast.makeText(TiktokMain.this, "Not able to download", Toast.LENGTH_SHORT).show();
                return;
            }
            // Hides the overlay bar and turns the status badge into the finished state, with green
            // background, white text and success icon.
            overlayProgressBar.setVisibility(View.INVISIBLE);
            downloadStatusText.setText("Downloaded");
            downloadStatusText.setBackground(getResources().getDrawable(R.drawable.roundgradientgreen));
            downloadStatusText.setTextColor(getResources().getColor(R.color.white));
            downloadStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.success));
            // A download for the WhatsApp or share icon goes on to that share.
            downloadDialog.dismiss();
            // The literal comes first so a null shareApp simply matches neither case.
            if ("Wp".equalsIgnoreCase(shareApp)) {
                shareVideoTo("com.whatsapp");
            } else if ("Sp".equalsIgnoreCase(shareApp)) {
                shareVideo();
            }
        }

        @Override
        public Object doInBackground(Object[] params) {
            String[] urls = (String[]) params;
            try {
                URL download = new URL(urls[0]);
                URLConnection connection = download.openConnection();
                connection.setRequestProperty("Accept", "application/xml,text/xml,application/xhtml+xml");
                connection.connect();
                int fileLength = connection.getContentLength();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(Environment.getExternalStorageDirectory());
                stringBuilder.append("/");
                // mkdirs creates any missing parent folders and just returns false when the folder
                // already exists.
                stringBuilder.append("MagicallyMaster/Videos/");
                try {
                    (new File(stringBuilder.toString())).mkdirs();
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(), "error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Same path as the existence check in downloadVideo, so a later tap finds this
                // file and skips the download.
                this.outputFile = new File((Environment.getExternalStorageDirectory().toString() + "/MagicallyMaster/Videos/") + currentTitle + ".mp4");
                // A title that resolves outside the video folder aborts here, before any file is
                // opened; the catch block returns the exception.
                if (!isInVideoFolder(this.outputFile)) {
                    throw new IOException("Invalid video title: " + currentTitle);
                }
                // The input is buffered in 8192-byte blocks and copied in 1024-byte chunks, with
                // progress published after each chunk.
                BufferedInputStream input = new BufferedInputStream(download.openStream(), 8192);
                FileOutputStream fos = new FileOutputStream(this.outputFile);
                byte[] data = new byte[1024];
                long total = 0;
                while (true) {
                    int count = input.read(data);
                    if (count == -1) {
                        break;
                    }
                    total += (long) count;
                    // The percentage uses long arithmetic so 100 * total does not overflow int on
                    // large files. For example, 512000 of 1024000 bytes gives 50. The value is
                    // passed as a String because onProgressUpdate casts the values back to
                    // String[]. Without a Content-Length (-1) no percentage can be given.
                    if (fileLength > 0) {
                        publishProgress(new String[]{"" + ((int) ((100 * total) / ((long) fileLength)))});
                    }
                    fos.write(data, 0, count);
                }
                fos.flush();
                fos.close();
                input.close();
            } catch (Exception e2) {
                // Any failure here, including a rejected title, is logged, a partial file inside
                // the video folder is removed, and onPostExecute reports the failure.
                Log.e("Error: ", String.valueOf(e2.getMessage()));
                // Only a file inside the video folder is deleted, so a rejected path outside it is
                // never touched.
                if (this.outputFile != null && isInVideoFolder(this.outputFile)) {
                    this.outputFile.delete();
                }
                return e2;
            }
            return null;
        }
    }

    /**
     * The constructor writes its list into the activity's videos field, and every other method
     * here reads that field.
     */
    public class VideoAdapter extends RecyclerView.Adapter {
        public final TiktokMain activity = TiktokMain.this;


        public VideoAdapter(List<TikTok_Data_Model> videoList) {
            videos = videoList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = ViewUtils.inflate(parent, R.layout.tiktoklist, parent, false);
            return new VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            videoHolder.title.setText(videos.get(position).getTitle());
            videoHolder.authour.setText(ViewUtils.newBuilder("by ").append(videos.get(position).getAuthour()).toString());
            // Binding changes shared state: after binding position 3, currentTitle and
            // currentVideoUrl describe item 3 even if another page is on screen.
            currentTitle = videos.get(position).getTitle();
            // Mode 1 is Animation.RELATIVE_TO_SELF, so the picture turns about its centre, half a
            // turn every 5000 ms, and repeat count -1 repeats it forever.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 180.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(5000);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            videoHolder.profile_pic.startAnimation(rotateAnimation);
            ImageLoader.with(TiktokMain.this).load(videos.get(position).getProfilePic()).into(videoHolder.profile_pic);
            currentVideoUrl = videos.get(position).getVideo();
            Uri video = Uri.parse(currentVideoUrl);
            // Every bind loads the URI and starts playback in that holder's VideoView.
            videoHolder.video.setVideoURI(video);
            videoHolder.video.requestFocus();
            videoHolder.video.start();

            ClickAnimator whatsappAnimator = ClickAnimator.attach(videoHolder.whatup);
            whatsappAnimator.setScale(1, 8.0F);
            // Each click listener gets the adapter and the position captured at bind time.
            whatsappAnimator.setOnClickListener(new WhatsAppClickListener(this, position));
            ClickAnimator shareAnimator = ClickAnimator.attach(videoHolder.shareit);
            shareAnimator.setScale(1, 8.0F);
            shareAnimator.setOnClickListener(new ShareClickListener(this, position));
            ClickAnimator downloadAnimator = ClickAnimator.attach(videoHolder.downloadit);
            downloadAnimator.setScale(1, 8.0F);
            downloadAnimator.setOnClickListener(new VideoItemClickListener(this, position));
            videoHolder.video.setOnInfoListener(new VideoInfoListener(this, videoHolder));
            videoHolder.video.setOnPreparedListener(new VideoPreparedListener(this, videoHolder));
            ClickAnimator toggleAnimator = ClickAnimator.attach(videoHolder.playImageView);
            toggleAnimator.setScale(1, 8.0F);
            toggleAnimator.setOnClickListener(new VideoToggleListener(this, videoHolder));

            // Same spinner check as in setupVideoPlayer, for a holder whose video is already
            // playing.
            if (videoHolder.video.isPlaying()) {
                videoHolder.progress_list.setVisibility(View.GONE);
                videoHolder.progress_list.progressiveStop();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the activity's videos list, which must be non-null once the adapter is
            // attached.
            return videos.size();
        }

        /**
         * Looks up the row's views once so binds can reuse them.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public TextView authour;
            public RoundedImageView profile_pic;
            public ImageView playImageView;
            public RelativeLayout playControlRelative;
            public SmoothProgressBar progress_list;
            public TextView title;
            public VideoView video;
            public ImageView whatup;
            public ImageView shareit;
            public ImageView downloadit;

            public VideoViewHolder(View itemView) {
                super(itemView);
                whatup = (ImageView) itemView.findViewById(R.id.tvWhatUp);
                shareit = (ImageView) itemView.findViewById(R.id.ivShare);
                downloadit = (ImageView) itemView.findViewById(R.id.ivDownload);
                title = (TextView) itemView.findViewById(R.id.title);
                video = (VideoView) itemView.findViewById(R.id.video_view);
                playImageView = (ImageView) itemView.findViewById(R.id.play);
                playControlRelative = (RelativeLayout) itemView.findViewById(R.id.play_rel);
                progress_list = (SmoothProgressBar) itemView.findViewById(R.id.progress_list);
                authour = (TextView) itemView.findViewById(R.id.authour);
                profile_pic = (RoundedImageView) itemView.findViewById(R.id.profile_pic);
            }
        }
    }

    /**
     * Builds the path with a doubled separator before the title. java.io.File collapses it, so the
     * path names the same file the download wrote. ".mp4" is appended only when the path does not
     * already contain it.
     */
    public void shareVideoTo(String packegename)
    {
        String appPackageName = getPackageName();
        String vname = currentTitle;
        String folderpath = Environment.getExternalStorageDirectory().toString();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(folderpath);
        stringBuilder.append("/");
        stringBuilder.append("MagicallyMaster/Videos/");
        stringBuilder.append("/");
        String Videopath = ViewUtils.appendAndBuild(stringBuilder, vname, "");
        if (!Videopath.contains(".mp4")) {
            Videopath = ViewUtils.concat(Videopath, ".mp4");
        }
        File fileTobeShared2 = new File(Videopath);
        Uri screenShotUri;
        String data = "Thank you for using the Magically Master.";
        String website = ViewUtils.concat(data, "<br />Click here to download this app \n<br/><br/>https://app-download.example/get");
        // Shares only a file that exists and resolves inside the video folder; otherwise a toast
        // reports it as not downloaded.
        if (fileTobeShared2.exists() && isInVideoFolder(fileTobeShared2)) {
            try {
                // Above API 21 a content URI comes from FileProvider with authority package name
                // plus ".provider". If that throws, the plain file URI is used instead.
                if (Build.VERSION.SDK_INT > 21) {
                    screenShotUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", fileTobeShared2);
                } else {
                    screenShotUri = Uri.fromFile(fileTobeShared2);
                }
            } catch (Exception e) {
                screenShotUri = Uri.fromFile(fileTobeShared2);
                e.printStackTrace();
            }
            // setPackage limits the send to the given app; if that app is missing, startActivity
            // throws and the toast is shown.
            Intent waIntent = new Intent("android.intent.action.SEND");
            waIntent.setType("video/*");
            waIntent.setPackage(packegename);
            waIntent.putExtra("android.intent.extra.STREAM", screenShotUri);
            waIntent.putExtra("android.intent.extra.TEXT", Html.fromHtml(website));
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiver read the
            // content URI.
            waIntent.addFlags(1);
            try {
                startActivity(waIntent);
            } catch (Exception e2) {
                Toast.makeText(this, "Whatsapp is not installed?", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Video Not Yet Downloaded", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Same lookup and share as shareVideoTo, but without a target package, so the system lets the
     * user choose. A failure to start is silently ignored.
     */
    public void shareVideo() {
        String appPackageName = getPackageName();
        String vname = currentTitle;
        String folderpath = Environment.getExternalStorageDirectory().toString();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(folderpath);
        stringBuilder.append("/");
        stringBuilder.append("MagicallyMaster/Videos/");
        stringBuilder.append("/");
        String Videopath = ViewUtils.appendAndBuild(stringBuilder, vname, "");
        if (!Videopath.contains(".mp4")) {
            Videopath = ViewUtils.concat(Videopath, ".mp4");
        }
        File fileTobeShared2 = new File(Videopath);
        Uri screenShotUri;
        String data = "Thank you for using the Magically Master.";
        String website = ViewUtils.concat(data, "<br />Click here to download this app<br/>https://app-download.example/get");
        if (fileTobeShared2.exists() && isInVideoFolder(fileTobeShared2)) {
            try {
                if (Build.VERSION.SDK_INT > 21) {
                    screenShotUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", fileTobeShared2);
                } else {
                    screenShotUri = Uri.fromFile(fileTobeShared2);
                }
            } catch (Exception e) {
                screenShotUri = Uri.fromFile(fileTobeShared2);
                e.printStackTrace();
            }
            Intent waIntent = new Intent("android.intent.action.SEND");
            waIntent.setType("video/*");
            waIntent.putExtra("android.intent.extra.STREAM", screenShotUri);
            waIntent.putExtra("android.intent.extra.TEXT", Html.fromHtml(website));
            waIntent.addFlags(1);
            try {
                startActivity(waIntent);
            } catch (Exception e2) {
            }
        } else {
            Toast.makeText(this, "Video Not yet Downloaded", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The constructor stores its list in the activity's categories field, which the other methods
     * read.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {
        public final TiktokMain activity = TiktokMain.this;

        public CategoryAdapter(List<tiktokCategory> categoryList) {
            categories = categoryList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = ViewUtils.inflate(parent, R.layout.tiktok_catlist, parent, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
            // currentCategory holds the category bound last, not necessarily one that was tapped.
            currentCategory = categories.get(position);
            categoryHolder.title.setText(currentCategory.getName());

            ClickAnimator categoryAnimator = ClickAnimator.attach(categoryHolder.title);
            categoryAnimator.setScale(1, 8.0F);
            // The click listener gets the adapter and the position captured at bind time.
            categoryAnimator.setOnClickListener(new TiktokCategoryClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView title;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.title);
            }
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerReady) {
            playIcon.animate().alpha(0.0f).start();
            playControls.animate().alpha(0.0f).start();

            if (isPlaying) {
                videoView.start();

            }
        }
    }

    /**
     * downloadStatusText and downloadStatusIcon are updated by VideoDownloadTask and must be
     * assigned before a download reports progress.
     */
    public TextView downloadStatusText;
    public ImageView downloadStatusIcon;
    public tiktokCategory currentCategory;
    /**
     * Gates onResume's use of videoView, playIcon and playControls.
     */
    public boolean playerReady;
    /**
     * Set by the pause/play toggles to record the user's choice; onResume restarts playback only
     * when it is true.
     */
    public boolean isPlaying;

};
