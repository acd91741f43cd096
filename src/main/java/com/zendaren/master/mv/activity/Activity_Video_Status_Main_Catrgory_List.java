/*
 * Plays a page-by-page list of status videos and lets the user save the shown video to external
 * storage or share it. onCreate sets up the banner and native ad slots, a share bottom sheet, a
 * non-cancelable download dialog and retry handling, then requests the video list over the
 * network. VideoListAdapter binds each item, starts its VideoView and writes the item's title and
 * link into the activity fields videoName and videoLink. startDownload, the two share methods and
 * VideoDownloadTask later read those fields together with appType. startDownload either shares an
 * already saved file or runs VideoDownloadTask, whose onPostExecute goes on to the same share
 * methods when appType asks for it.
 */
package com.zendaren.master.mv.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.TikTok_Data_Model;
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

import app.core.NetworkEvent;
import app.core.EaseUtil;
import app.core.NetworkEventHandler;
import app.core.ApiClient;
import app.core.PageChangeListener;
import app.core.ImageLoader;
import app.core.WhatsAppClickListener;
import app.core.ShareClickListener;
import app.core.BaseActivity;
import app.core.DownloadClickListener;
import app.core.VideoInfoListener;
import app.core.VideoPreparedListener;
import app.core.PlayClickListener;
import app.core.ViewUtils;
import app.core.BottomSheetDialog;
import app.core.AdConfig;
import app.core.ClickAnimator;
import app.core.AdManagerActivity;

import org.json.JSONArray;

@SuppressLint("WrongConstant")
public class Activity_Video_Status_Main_Catrgory_List extends BaseActivity {

    public RecyclerView recyclerView;
    public JSONArray jsonData;
    public VideoListAdapter adapter;
    public List<TikTok_Data_Model> cachedVideos = new ArrayList<>();
    /**
     * Backing list for VideoListAdapter: the adapter's constructor stores its argument here, and
     * getItemCount and onBindViewHolder read it, so replacing this field changes what the list
     * shows.
     */
    public List<TikTok_Data_Model> videoItems;
    /**
     * Starts false in onCreate; onResume only fades the play controls and restarts playback when
     * it is true.
     */
    public boolean controlsHidden;
    List<String> list = new ArrayList();
    /**
     * Pager that startLoading registers the page listener on; it must be non-null by then, as
     * onCreate does not assign it.
     */
    public ViewPagerLayoutManager layoutManager;
    public String title;
    public RoundedHorizontalProgressBar dialogProgressBar;
    public TextView dialogProgressText;

    public ImageView playIcon;
    public RelativeLayout playLayout;
    public SmoothProgressBar loadingBar;
    public VideoView videoView;
    /**
     * State shared between methods: videoName names the saved file (videoName + ".mp4"), videoLink
     * is the remote address that is downloaded, and appType picks the follow-up ("Wp", "Sp", or
     * anything else for save only).
     */
    public String videoLink, caption, videoName, appType, fileName;
    List<String> actualfileList = new ArrayList();
    /**
     * Progress dialog for downloads; onCreate makes it non-cancelable, so the back key and outside
     * taps do not close it, only cancel() or dismiss() do.
     */
    public Dialog downloadDialog;
    public ImageView backButton;
    /**
     * listProgressBar, downloadStatusText and statusIcon are written by VideoDownloadTask but are
     * not assigned in this class, so they must be non-null before a download reports progress or
     * finishes.
     */
    public RoundedHorizontalProgressBar listProgressBar;
    public View noInternetView;
    public View noDataView;
    public Button retryButton;
    public ImageView statusIcon;
    public TextView downloadStatusText;
    /**
     * True unless the user has paused playback through the card or the play icon; onResume reads
     * it to decide whether to restart the video.
     */
    public boolean isVideoPlaying;

    public BottomSheetDialog bottomSheet;

    /**
     * Static helper that takes the activity as an argument: it shows and animates the loading bar
     * and attaches a PageChangeListener to layoutManager.
     */
    public static void startLoading(Activity_Video_Status_Main_Catrgory_List activitymain) {
        activitymain.loadingBar.setVisibility(View.VISIBLE);
        activitymain.loadingBar.progressiveStart();
        activitymain.layoutManager.setOnViewPagerListener(new PageChangeListener(activitymain));

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tiktok_main);


        // bannerAdStatus is compared with equals(1), so it must be a non-null boxed value; the
        // banner view is added to banner_container.
        if (AdConfig.bannerAdStatus.equals(1)) {
            RelativeLayout sv1 = (RelativeLayout) findViewById(R.id.adtext);
            LinearLayout bannercontainer = (LinearLayout) findViewById(R.id.banner_container);
            bannercontainer.addView(AdManagerActivity.getInstance().createBannerAd(this, sv1));
        } else {
            findViewById(R.id.ll_ad_bootom).setVisibility(View.GONE);
        }
        // The share bottom sheet gets its content once here and is kept in bottomSheet for reuse.
        @SuppressLint("WrongViewCast") View dialogView = getLayoutInflater().inflate(R.layout.dialog_share_view, null);
        bottomSheet = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        bottomSheet.setContentView(dialogView);
        // The download dialog is built once and reused by every VideoDownloadTask;
        // dialogProgressBar and dialogProgressText below are looked up inside it, not in the
        // activity layout.
        downloadDialog = new Dialog(this, R.style.DialogSlideAnim);

        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.setContentView(R.layout.download_dialog_neww);
        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.setCancelable(false);
        downloadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

        this.dialogProgressBar = (RoundedHorizontalProgressBar) this.downloadDialog.findViewById(R.id.rh_progress_bar);
        this.dialogProgressText = (TextView) this.downloadDialog.findViewById(R.id.download_progress);

        // The native ad is loaded into the download dialog's own layout, so it appears whenever
        // the dialog is shown.
        if (AdConfig.nativeAdStatus.equals(1)) {
            RelativeLayout sv = (RelativeLayout) downloadDialog.findViewById(R.id.adtext_native);
            FrameLayout frameLayout = (FrameLayout) downloadDialog.findViewById(R.id.fb_native);
            AdManagerActivity.getInstance().loadNativeAd(this, frameLayout, sv);
        } else {
            findViewById(R.id.card123).setVisibility(View.GONE);
        }

        // The not-now button only cancels the dialog; a running VideoDownloadTask keeps writing
        // the file and still reaches onPostExecute.
        ClickAnimator notNowAnimator = ClickAnimator.attach(downloadDialog.findViewById(R.id.not_now));
        notNowAnimator.setScale(1, 8.0F);
        notNowAnimator.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                downloadDialog.cancel();
            }
        });

        this.backButton = (ImageView) findViewById(R.id.ib_icon_back);

        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        this.retryButton = (Button) findViewById(R.id.try_again);


        this.noInternetView = findViewById(R.id.no_internet);
        this.noDataView = findViewById(R.id.no_data);

        this.controlsHidden = false;
        this.isVideoPlaying = true;
        ClickAnimator retryAnimator = ClickAnimator.attach(retryButton);
        retryAnimator.setScale(1, 8.0F);
        // Retry restarts the whole activity through recreate(), which runs onCreate again and
        // repeats the request; without a network the tap does nothing.
        retryAnimator.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (AdManagerActivity.getInstance().isNetworkAvailable(Activity_Video_Status_Main_Catrgory_List.this)) {
                    recreate();
                }
            }
        });


        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        this.loadingBar = (SmoothProgressBar) findViewById(R.id.progress_circular);

        // The status videos are requested; NetworkEventHandler fills this activity's list.
        ApiClient.getInstance().create(NetworkEvent.class).getStatusVideos().enqueue(new NetworkEventHandler(this));
    }


    /**
     * Saves or shares the video named by videoName and linked by videoLink. On API 23 and later
     * without write permission it asks for it with request code 1, and this call returns without
     * downloading. The target is videoName + ".mp4" in the Videos folder under external storage;
     * for example videoName "Sunset" checks .../Videos/Sunset.mp4.
     */
    public void startDownload() {
        boolean permissionGranted = true;
        // checkSelfPermission returns 0 for PERMISSION_GRANTED, so any other value means the
        // permission is missing.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            permissionGranted = false;
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
        if (permissionGranted) {

            String downloadPath = Environment.getExternalStorageDirectory().toString() + "/MagicallyMaster/Videos/";
            String downloadedFilePath = videoName + ".mp4";

            File directory = new File(downloadPath, downloadedFilePath);
            // An existing file is not downloaded again: "Wp" shares it to WhatsApp, "Sp" opens the
            // general share, and any other appType only reports it. appType must be non-null here
            // because equalsIgnoreCase is called on it.
            if (directory.exists()) {
                Uri fileUri = Uri.parse(toHttpUri(videoLink).toString());

                if (appType.equalsIgnoreCase("Wp")) {
                    this.shareVideoToApp("com.whatsapp");
                } else if (appType.equalsIgnoreCase("Sp")) {
                    this.shareVideo();
                } else {
                    Toast.makeText(this, "Video already Downloaded", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }

            // execute hands videoLink to doInBackground as params[0]; this catch only covers
            // exceptions from starting the task, while download errors come back through
            // onPostExecute.
            try {
                new VideoDownloadTask().execute(new String[]{videoLink});
            } catch (Exception e2) {
                Toast.makeText(this, "Not able to download", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the saved video for videoName through ACTION_SEND to the app whose package is pkg. The
     * path is built with a doubled slash before the name and gets ".mp4" only when the built name
     * lacks it. isInsideFolder compares canonical paths, so the doubled slash does no harm, and a
     * name such as "../x" that leaves the Videos folder is treated as not downloaded.
     */
    public void shareVideoToApp(String pkg) {

        getPackageName();
        StringBuilder path = new StringBuilder().append(Environment.getExternalStorageDirectory().toString()).append("/").append("MagicallyMaster/Videos/").append("/");
        final String file_name = ViewUtils.appendAndBuild(path, videoName, "");
        String temp_path = "";
        if (!file_name.contains(".mp4")) {

            temp_path = ViewUtils.concat(file_name, ".mp4");
        } else {

            temp_path = file_name;
        }
        File file = new File(temp_path);

        Uri file_uri;
        if (file.exists() && isInsideFolder(Environment.getExternalStorageDirectory().toString() + "/MagicallyMaster/Videos/", file)) {
            try {
                // Above API 21 the file goes out as a content URI from the FileProvider with
                // authority packageName + ".provider". If that throws, for example for a path
                // outside the provider's configured roots, a plain file URI is used instead.
                if (Build.VERSION.SDK_INT > 21) {
                    file_uri = FileProvider.getUriForFile(Activity_Video_Status_Main_Catrgory_List.this, getPackageName() + ".provider", file);
                } else {
                    file_uri = Uri.fromFile(file);
                }
            } catch (Exception e) {
                file_uri = Uri.fromFile(file);
                e.printStackTrace();
            }
            String content = "Thank you for using the Magically Master.";
            String link = "<br />Click here to download this app \n<br/><br/>https://download.example/app";
            Spanned link_text = Html.fromHtml(ViewUtils.concat(content, link));
            // setPackage limits the intent to pkg, and FLAG_GRANT_READ_URI_PERMISSION lets that
            // app read the content URI; the text extra is the HTML-parsed thank-you message with
            // the app link.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/*");
            share.setPackage(pkg);
            share.putExtra(Intent.EXTRA_STREAM, file_uri);
            share.putExtra(android.content.Intent.EXTRA_TEXT, link_text);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // If pkg is not installed, startActivity throws, and the user gets a toast instead of
            // a crash.
            try {
                startActivity(share);
            } catch (Exception e) {
                Toast.makeText(this, "Whatsapp is not installed?", Toast.LENGTH_SHORT).show();

            }

        } else {


            Toast.makeText(this, "Video Not Yet Downloaded", Toast.LENGTH_LONG).show();

        }


    }

    public void shareVideo() {

        String pkg = getPackageName();
        StringBuilder path = new StringBuilder().append(Environment.getExternalStorageDirectory().toString()).append("/").append("MagicallyMaster/Videos/").append("/");
        final String file_name = ViewUtils.appendAndBuild(path, videoName, "");
        String temp_path = "";
        if (!file_name.contains(".mp4")) {
            temp_path = ViewUtils.concat(file_name, ".mp4");
        } else {
            temp_path = file_name;
        }
        File file = new File(temp_path);
        if (file.exists() && isInsideFolder(Environment.getExternalStorageDirectory().toString() + "/MagicallyMaster/Videos/", file)) {
            Uri file_uri;

            try {
                if (Build.VERSION.SDK_INT > 21) {

                    file_uri = FileProvider.getUriForFile(Activity_Video_Status_Main_Catrgory_List.this,
                            getPackageName() + ".provider", file);
                } else {
                    file_uri = Uri.fromFile(file);
                }
            } catch (Exception ex) {
                file_uri = Uri.fromFile(file);
                ex.printStackTrace();
            }
            String content = "Thank you for using the Magically Master.";
            String link = "<br />Click here to download this app<br/>https://download.example/app";
            Spanned link_text = Html.fromHtml(ViewUtils.concat(content, link));

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_STREAM, file_uri);
            share.putExtra(android.content.Intent.EXTRA_TEXT, link_text);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(share);
            } catch (Exception e) {
            }

        } else {

            Toast.makeText(this, "Video Not yet Downloaded", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Downloads one URL into the Videos folder off the main thread. The parameter is the URL and
     * progress values are percentages as strings. The result is null on success or the exception
     * text on failure, which is how onPostExecute tells the two apart.
     */
    public class VideoDownloadTask extends AsyncTask<String, String, String> {


        /**
         * Assigned once the target path is built; the failure path deletes it only after a stream
         * to it was opened.
         */
        public File outputFile;


        public void onPreExecute() {
            super.onPreExecute();
            // A download for the WhatsApp or share icon shows its progress in the download dialog.
            if (appType != null && appType.length() > 0) {
                downloadDialog.show();
            }
        }


        /**
         * Runs on a worker thread; any exception, including a malformed URL or a failed write,
         * ends in the catch and becomes the returned error string.
         */
        public String doInBackground(String... params) {
            FileOutputStream output = null;
            try {
                URL url = new URL(params[0]);
                URLConnection connection = url.openConnection();
                connection.setRequestProperty("Accept", "application/xml,text/xml,application/xhtml+xml");
                connection.connect();
                String PATH = Environment.getExternalStorageDirectory() + "/" + "MagicallyMaster/Videos/";
                try {
                    // The mkdirs() result is ignored. If the folder cannot be made, the
                    // FileOutputStream below throws and the outer catch returns an error.
                    new File(PATH).mkdirs();
                } catch (Exception e2) {
                    Toast.makeText(Activity_Video_Status_Main_Catrgory_List.this.getBaseContext(), "error: " + e2.getMessage(), Toast.LENGTH_LONG).show();
                }
                // The length comes from the first connection and is -1 when the server sends none;
                // url.openStream() then opens a second connection for the data itself.
                int fileLength = connection.getContentLength();
                BufferedInputStream input = new BufferedInputStream(url.openStream(), 8192);
                String downloadPath = Environment.getExternalStorageDirectory().toString() + "/MagicallyMaster/Videos/";

                this.outputFile = new File(downloadPath, videoName + ".mp4");
                // The canonical-path check keeps a videoName with path segments from writing
                // outside the folder; on failure the input is closed before the IOException
                // reaches the catch.
                if (!isInsideFolder(downloadPath, this.outputFile)) {
                    input.close();
                    throw new IOException("Invalid file name: " + videoName);
                }
                output = new FileOutputStream(this.outputFile);
                // Reads in 1 KB chunks and publishes progress after each chunk, so a large file
                // sends many updates.
                byte[] data = new byte[1024];
                long total = 0;
                while (true) {
                    int count = input.read(data);
                    if (count == -1) {
                        break;
                    }
                    total += (long) count;
                    // Progress is 100 * bytes read / Content-Length, for example 512000 of 2048000
                    // bytes gives 25. Without a length (-1) no percentage can be given.
                    if (fileLength > 0) {
                        // The product is computed in long: 30,000,000 bytes times 100 is
                        // 3,000,000,000, which would overflow an int.
                        publishProgress(new String[]{"" + ((int) ((100 * total) / ((long) fileLength)))});
                    }
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                return null;
            } catch (Exception e) {
                Log.e("Error: ", "Download failed", e);
                // output is non-null only after the FileOutputStream opened, so a partial file is
                // closed and deleted, while earlier failures leave nothing on disk.
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException ignored) {
                    }
                    this.outputFile.delete();
                }
                return e.toString();
            }
        }

        /**
         * Runs on the main thread and puts the same percentage on the dialog bar and text and on
         * listProgressBar and downloadStatusText.
         */
        public void onProgressUpdate(String... progress) {
            try {
                // Anything over 100 is clamped to a full bar, and parse failures are only logged.
                if (Integer.parseInt(progress[0]) <= 100) {

                    Activity_Video_Status_Main_Catrgory_List.this.dialogProgressBar.setProgress(Integer.parseInt(progress[0]));
                    Activity_Video_Status_Main_Catrgory_List.this.dialogProgressText.setText(Integer.parseInt(progress[0]) + "%");
                    Activity_Video_Status_Main_Catrgory_List.this.listProgressBar.setProgress(Integer.parseInt(progress[0]));
                    Activity_Video_Status_Main_Catrgory_List.this.downloadStatusText.setText(Integer.parseInt(progress[0]) + "%");

                } else {
                    Activity_Video_Status_Main_Catrgory_List.this.dialogProgressBar.setProgress(100);
                    Activity_Video_Status_Main_Catrgory_List.this.dialogProgressText.setText("100%");
                    Activity_Video_Status_Main_Catrgory_List.this.listProgressBar.setProgress(100);
                    Activity_Video_Status_Main_Catrgory_List.this.downloadStatusText.setText("100%");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Always hides listProgressBar first; a non-null result means doInBackground failed, so
         * the dialog closes and a toast reports it without touching the status views.
         */
        public void onPostExecute(String file_url) {
            listProgressBar.setVisibility(View.INVISIBLE);
            if (file_url != null) {
                downloadDialog.dismiss();
                Toast.makeText(Activity_Video_Status_Main_Catrgory_List.this, "Not able to download", Toast.LENGTH_SHORT).show();
                return;
            }
            downloadStatusText.setText("Downloaded");
            downloadStatusText.setBackground(getResources().getDrawable(R.drawable.roundgradientgreen));
            downloadStatusText.setTextColor(getResources().getColor(R.color.white));
            statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.success));
            // A download for the WhatsApp or share icon goes on to that share.
            downloadDialog.dismiss();
            // The comparisons are written on the constant, so a null appType skips the share
            // instead of throwing.
            if ("Wp".equalsIgnoreCase(appType)) {
                shareVideoToApp("com.whatsapp");
            } else if ("Sp".equalsIgnoreCase(appType)) {
                shareVideo();
            }
        }
    }

    /**
     * Returns true only when file, after symlinks and "." or ".." segments are resolved, lies
     * under folder. For folder .../Videos the base is ".../Videos/", so .../Videos/a.mp4 passes,
     * while .../Videos2/a.mp4 and the folder path itself fail. An IOException while resolving
     * counts as outside.
     */
    private static boolean isInsideFolder(String folder, File file) {
        try {
            String base = new File(folder).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    // Rebuilds the link as an http URI so that its path and query get encoded
    public static URI toHttpUri(String str) {
        try {
            URL url = new URL(str);
            return new URI("http", url.getHost(), url.getPath(), url.getQuery(), null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Takes over the first child view currently attached to recyclerView, not necessarily adapter
     * position 0, and points videoView, playIcon and playLayout at its views so that onResume and
     * the toggles act on that card. recyclerView must already have a child, or getChildAt returns
     * null.
     */
    public void setupVideoPlayer() {

        View checkedCard = this.recyclerView.getChildAt(0);
        this.videoView = (VideoView) checkedCard.findViewById(R.id.video_view);
        this.playIcon = (ImageView) checkedCard.findViewById(R.id.play);
        this.playLayout = (RelativeLayout) checkedCard.findViewById(R.id.play_rel);
        RelativeLayout rel = (RelativeLayout) checkedCard.findViewById(R.id.root_view);
        // A one-element array lets the anonymous info listener store the MediaPlayer, since a
        // captured local must be effectively final.
        final MediaPlayer[] mp = new MediaPlayer[1];
        this.videoView.start();

        // An info event hides the loading bar and turns on looping, so the video repeats;
        // returning false marks the event as not handled.
        this.videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            public boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
                Activity_Video_Status_Main_Catrgory_List.this.loadingBar.setVisibility(View.GONE);
                Activity_Video_Status_Main_Catrgory_List.this.loadingBar.progressiveStop();
                mp[0] = mediaPlayer;
                mp[0].setLooping(true);

                return false;
            }
        });
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @SuppressLint("WrongConstant")
            public void onPrepared(MediaPlayer mp) {
                Activity_Video_Status_Main_Catrgory_List.this.loadingBar.setVisibility(View.GONE);
                Activity_Video_Status_Main_Catrgory_List.this.loadingBar.progressiveStop();

            }
        });

        // Tapping the card or the play icon toggles the same way: pausing fades the play controls
        // in, resuming fades them out, and isVideoPlaying records the choice for onResume.
        rel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (videoView.isPlaying()) {
                    playIcon.animate().alpha(1.0f).start();
                    playLayout.animate().alpha(1.0f).start();
                    videoView.pause();
                    isVideoPlaying = false;
                } else {
                    playIcon.animate().alpha(0.0f).start();
                    playLayout.animate().alpha(0.0f).start();
                    videoView.start();
                    isVideoPlaying = true;
                }
            }
        });


        ClickAnimator playAnimator = ClickAnimator.attach(playIcon);
        playAnimator.setScale(1, 8.0F);
        playAnimator.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (videoView.isPlaying()) {
                    playIcon.animate().alpha(1.0f).start();
                    playLayout.animate().alpha(1.0f).start();
                    videoView.pause();
                    isVideoPlaying = false;
                } else {
                    playIcon.animate().alpha(0.0f).start();
                    playLayout.animate().alpha(0.0f).start();
                    videoView.start();
                    isVideoPlaying = true;
                }

            }
        });

        // If playback is already running at this point, the loading bar is hidden at once instead
        // of waiting for a callback.
        if (videoView.isPlaying()) {
            loadingBar.setVisibility(View.GONE);
            loadingBar.progressiveStop();
        }

    }


    /**
     * Finishes directly instead of calling super, so back closes the activity without any other
     * back handling.
     */
    public void onBackPressed() {
        finish();
    }

    /**
     * Relies on setupVideoPlayer having set playIcon, playLayout and videoView whenever
     * controlsHidden is true.
     */
    public void onResume() {
        super.onResume();

        if (this.controlsHidden) {
            this.playIcon.animate().alpha(0.0f).start();
            this.playLayout.animate().alpha(0.0f).start();
            if (this.isVideoPlaying) {
                this.videoView.start();
            }
        }
    }

    /**
     * Adapter over the activity's videoItems; it keeps no list of its own, and its click and
     * playback listeners get the adapter together with either a position or a holder.
     */
    public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {


        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView playButton;
            public RelativeLayout playLayout;
            public SmoothProgressBar progressBar;

            public RoundedImageView profileImage;
            public TextView titleText;
            public VideoView videoView;
            public ImageView whatsAppButton;
            public ImageView shareButton;
            public ImageView downloadButton;

            public TextView authorText;

            public VideoViewHolder(View itemView) {
                super(itemView);
                this.whatsAppButton = (ImageView) itemView.findViewById(R.id.tvWhatUp);
                this.shareButton = (ImageView) itemView.findViewById(R.id.ivShare);
                this.downloadButton = (ImageView) itemView.findViewById(R.id.ivDownload);
                this.titleText = (TextView) itemView.findViewById(R.id.title);
                this.videoView = (VideoView) itemView.findViewById(R.id.video_view);
                this.playButton = (ImageView) itemView.findViewById(R.id.play);
                this.playLayout = (RelativeLayout) itemView.findViewById(R.id.play_rel);
                this.progressBar = (SmoothProgressBar) itemView.findViewById(R.id.progress_list);
                this.authorText = (TextView) itemView.findViewById(R.id.authour);
                this.profileImage = (RoundedImageView) itemView.findViewById(R.id.profile_pic);
            }
        }

        public final Activity_Video_Status_Main_Catrgory_List activity = Activity_Video_Status_Main_Catrgory_List.this;

        public VideoListAdapter(List<TikTok_Data_Model> list) {
            Activity_Video_Status_Main_Catrgory_List.this.videoItems = list;
        }


        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoViewHolder(ViewUtils.inflate(parent, (int) R.layout.tiktoklist, parent, false));
        }

        /**
         * Fills one page with the title, "by " plus the author, the profile picture and the video,
         * and starts playback at once. It also overwrites the activity's videoName and videoLink
         * with this item's values, so those fields hold the item bound last.
         */
        public void onBindViewHolder(VideoViewHolder holder, final int position) {
            holder.titleText.setText(Activity_Video_Status_Main_Catrgory_List.this.videoItems.get(position).getTitle());

            holder.authorText.setText(ViewUtils.newBuilder("by ").append(Activity_Video_Status_Main_Catrgory_List.this.videoItems.get(position).getAuthour()).toString());
            Activity_Video_Status_Main_Catrgory_List.this.videoName = Activity_Video_Status_Main_Catrgory_List.this.videoItems.get(position).getTitle();
            ImageLoader.with(Activity_Video_Status_Main_Catrgory_List.this).load(Activity_Video_Status_Main_Catrgory_List.this.videoItems.get(position).getProfilePic()).into(holder.profileImage);

            Activity_Video_Status_Main_Catrgory_List.this.videoLink = Activity_Video_Status_Main_Catrgory_List.this.videoItems.get(position).getVideo();
            Uri videoUri = Uri.parse(Activity_Video_Status_Main_Catrgory_List.this.videoLink);
            holder.videoView.setVideoURI(videoUri);
            holder.videoView.requestFocus();
            holder.videoView.start();

            // The three button listeners receive position, so each button acts on the item bound
            // here.
            ClickAnimator whatsAppAnimator = ClickAnimator.attach(holder.whatsAppButton);
            whatsAppAnimator.setScale(1, 8.0F);
            whatsAppAnimator.setOnClickListener(new WhatsAppClickListener(this, position));
            ClickAnimator shareAnimator = ClickAnimator.attach(holder.shareButton);
            shareAnimator.setScale(1, 8.0F);
            shareAnimator.setOnClickListener(new ShareClickListener(this, position));
            ClickAnimator downloadAnimator = ClickAnimator.attach(holder.downloadButton);
            downloadAnimator.setScale(1, 8.0F);
            downloadAnimator.setOnClickListener(new DownloadClickListener(this, position));


            holder.videoView.setOnInfoListener(new VideoInfoListener(this, holder));

            holder.videoView.setOnPreparedListener(new VideoPreparedListener(this, holder));

            ClickAnimator playAnimator = ClickAnimator.attach(holder.playButton);
            playAnimator.setScale(1, 8.0F);
            playAnimator.setOnClickListener(new PlayClickListener(this, holder));

            // The progress bar is hidden here only if playback is already running at bind time.
            if (holder.videoView.isPlaying()) {
                holder.progressBar.setVisibility(View.GONE);
                holder.progressBar.progressiveStop();
            }
        }

        /**
         * Counts videoItems, which must be non-null once the adapter is attached.
         */
        public int getItemCount() {
            return Activity_Video_Status_Main_Catrgory_List.this.videoItems.size();
        }
    }


}
