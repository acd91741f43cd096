/*
 * After a video has been produced, copies it from the path given in the launching intent to a new
 * storage location, deletes the source, shows its thumbnail, and sets up a paused, looping preview
 * player. savedFilePath is the state everything shares: onCreate moves it to the copy, each share
 * and full-player handler reads it when clicked, onSaveInstanceState stores it, and onBackPressed
 * clears it. The videoSaved flag travels through the saved instance state so that a recreated
 * activity reuses the stored path instead of copying again. onPause pauses the preview, while
 * onStop and onBackPressed both stop and release the player.
 */
package com.zendaren.master.mv.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.login.x;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.gallery.Video_Playing;

import java.io.File;
import java.io.IOException;

import app.core.AdConfig;
import app.core.AdManagerActivity;
import app.core.ClickAnimator;
import app.core.DefaultExtractorsFactory;
import app.core.DefaultHttpDataSourceFactory;
import app.core.DefaultTrackSelector;
import app.core.MediaSource;
import app.core.PlaybackBandwidthMeter;
import app.core.PlayerEventListener;
import app.core.StorageUtils;
import app.core.ProgressiveMediaSource;
import app.core.TrackSelectionFactory;
import app.core.TrackSelector;
import app.core.UserAgentDataSourceFactory;
import app.core.VideoPlayer;
import app.core.ViewUtils;

public class Likely_Video_View_Share_Activity extends Activity {


    /**
     * Frame taken from the video at savedFilePath at MINI_KIND size and shown in videoImage in
     * place of a live first frame.
     */
    public Bitmap thumbnail;
    public PlayerView playerView;
    public VideoPlayer player;
    /**
     * Holds the DefaultTrackSelector built in onCreate and passed along when the player is
     * obtained.
     */
    public TrackSelector mediaSourceFactory;
    public MediaSource mediaSource;
    public DefaultHttpDataSourceFactory dataSourceFactory;
    public DefaultExtractorsFactory extractorsFactory;
    public ImageView homeButton,instagramButton, whatsAppButton, facebookButton, shareButton, playButton, backButton;
    public Button fullPlayerButton;
    public ImageView videoImage,pauseIcon;
    /**
     * Path of the video that is shown and shared: the intent extra at first, the copy's path after
     * a successful copy, and null after back is pressed.
     */
    public String savedFilePath;
    public int retryLimit = 10;
    /**
     * Set true as the copy branch starts and saved under "video_saved", so a recreated activity
     * takes the restore branch.
     */
    public boolean videoSaved = false;
    public String outputFilePath;

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_view_share);

        // The status is an Integer compared with equals(1), so only the value 1 loads the native
        // ad; any other value hides the bottom ad container.
        if (AdConfig.nativeAdStatus.equals(1)) {
            RelativeLayout native_ad_place_holder = (RelativeLayout) findViewById(R.id.adtext_native);
            FrameLayout native_ad_buffer = (FrameLayout) findViewById(R.id.fb_native);
            AdManagerActivity.getInstance().loadNativeAd(this, native_ad_buffer, native_ad_place_holder);
        } else {
            LinearLayout ll_native_ad = (LinearLayout) findViewById(R.id.bootom);
            ll_native_ad.setVisibility(View.GONE);
        }


        homeButton = (ImageView) findViewById(R.id.home);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation waits for the interstitial's onComplete callback, and finish()
                // removes this screen, so back from the main activity does not come here.
                AdManagerActivity.getInstance().showInterstitial(Likely_Video_View_Share_Activity.this, new AdManagerActivity.AdCallback() {
                    @Override
                    public void onComplete() {
                        AdConfig.countDownTimer.start();
                        Intent i = new Intent(Likely_Video_View_Share_Activity.this, Activity_Master_Main.class);
                        Likely_Video_View_Share_Activity.this.startActivity(i);
                        Likely_Video_View_Share_Activity.this.finish();
                    }
                });
            }
        });
        pauseIcon = (ImageView) findViewById(R.id.iv_pause);
        playButton = (ImageView) findViewById(R.id.play);
        playerView = (PlayerView) findViewById(R.id.video_view);
        RelativeLayout reportLayout = (RelativeLayout) findViewById(R.id.report);

        fullPlayerButton = (Button) findViewById(R.id.bt_full_player);
        videoImage = (ImageView) findViewById(R.id.video);

        shareButton = (ImageView) findViewById(R.id.btn_share);

        whatsAppButton = (ImageView) findViewById(R.id.iv_whatsapp);
        facebookButton = (ImageView) findViewById(R.id.iv_facebook);
        instagramButton = (ImageView) findViewById(R.id.iv_instagram);
        backButton = (ImageView) findViewById(R.id.back);

        // The intent extra is read first, and then replaced by the saved path only when the
        // previous instance had already copied the video; the default argument keeps the extra if
        // the key is absent.
        savedFilePath = getIntent().getStringExtra("saved_file_path");
        if (savedInstanceState != null && savedInstanceState.getBoolean("video_saved", false)) {
            videoSaved = true;
            savedFilePath = savedInstanceState.getString("saved_file_path", savedFilePath);
        }
        // ThumbnailUtils returns null when it cannot decode the file, and setImageBitmap(null)
        // then leaves the image view empty.
        thumbnail = ThumbnailUtils.createVideoThumbnail(savedFilePath, MediaStore.Images.Thumbnails.MINI_KIND);
        videoImage.setImageBitmap(thumbnail);


        String toastMessage;


        // videoSaved and the saved path are restored from the instance state, so the else branch
        // runs only on the first create and the copy is not repeated after a configuration change.
        if (videoSaved) {
            toastMessage = getString(R.string.video_is_saved) + " " + savedFilePath;
        } else {


            try {
                // The flag is set before the copy, so later recreations skip this branch whether
                // or not the copy succeeds.
                videoSaved = true;
                outputFilePath = StorageUtils.newVideoPath(this);

                // Copy, media scan, delete, then repoint. If copyFile throws IOException, the
                // remaining steps are skipped and savedFilePath keeps the original path, which
                // then appears in the toast.
                StorageUtils.copyFile(savedFilePath, outputFilePath);
                StorageUtils.scanFile(this, new File(outputFilePath));
                // delete() returns a boolean, and appending "" turns it into "true" or "false" for
                // the log.
                String exo_video_deleted = new File(savedFilePath).delete() + "";
                Log.d("Deleted", exo_video_deleted);
                savedFilePath = outputFilePath;
            } catch (IOException e) {
                Log.e("Error: ", e.toString());
            }

            toastMessage = "Video Saved to " + savedFilePath;
        }
        Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
        try {
            // Builds adaptive track selection driven by a bandwidth meter and wraps it in a track
            // selector; any exception is logged under "exp_player" rather than thrown.
            TrackSelectionFactory.AdaptiveTrackSelectionFactory videoTrackSelectionFactory =
                    new TrackSelectionFactory.AdaptiveTrackSelectionFactory(new PlaybackBandwidthMeter(this));
            mediaSourceFactory = new DefaultTrackSelector(videoTrackSelectionFactory);
            player =
                    x.u(this, mediaSourceFactory);
        } catch (Exception e) {
            ViewUtils.logException(e, ViewUtils.newBuilder("exp_player"), "videoActivity");
        }

        dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
        extractorsFactory = new DefaultExtractorsFactory();
        // savedFilePath is a plain filesystem path, so Uri.parse gives a scheme-less Uri whose
        // toString() is the same path. For example, "/storage/x/a.mp4" becomes
        // File("/storage/x/a.mp4"), and if it exists the user-agent data source is used.
        Uri uri = Uri.parse(savedFilePath);
        File file = new File(uri.toString());
        if (file.exists()) {
            UserAgentDataSourceFactory agentDataSourceFactory = new UserAgentDataSourceFactory(this, "ua");
            mediaSource = new ProgressiveMediaSource(uri, agentDataSourceFactory, new DefaultExtractorsFactory(), null, null);
        } else {
            // When no file exists at that path, the source is built on the HTTP data source
            // factory created with the "exoplayer_video" user agent.
            mediaSource = new ProgressiveMediaSource(uri, dataSourceFactory, extractorsFactory, null, null);
        }

        playerView.setPlayer(player);

        player.prepare(mediaSource, true, false);

        player.setRepeatMode(2);
        // The preview stays paused after prepare; playback is reached through the play button,
        // which opens the full player.
        player.setPlayWhenReady(false);

        // addListener keeps a second registration of the same listener off the list; a new
        // listener per onCreate means each instance adds its own.
        player.addListener(new PlayerEventListener(this));

        // Rewinds to position 0 of the first window so the preview starts from the beginning.
        player.seekTo(0, 0L);


        player.prepare(mediaSource, true, false);


        final ClickAnimator clickAnimator1 = ClickAnimator.attach(playButton);
        clickAnimator1.setScale(1, 8.0f);
        clickAnimator1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // The play button does not start the inline player; it passes the current
                    // savedFilePath to Video_Playing under the same "saved_file_path" key this
                    // activity reads.
                    Intent fullPlayerIntent = new Intent(Likely_Video_View_Share_Activity.this, Video_Playing.class);
                    fullPlayerIntent.putExtra("saved_file_path", savedFilePath);
                    Likely_Video_View_Share_Activity.this.startActivity(fullPlayerIntent);



            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        final ClickAnimator clickAnimator2 = ClickAnimator.attach(shareButton);
        clickAnimator2.setScale(1, 8.0f);
        clickAnimator2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // FileProvider's authority is the package name plus ".provider", which must match
                // a provider declared in the manifest; getUriForFile throws
                // IllegalArgumentException for a file outside that provider's configured paths.
                File fileWithinMyDir = new File(savedFilePath);
                Uri apkURI = FileProvider.getUriForFile(
                        getApplicationContext(),
                        getApplicationContext()
                                .getPackageName()
                                + ".provider", fileWithinMyDir);
                intent.putExtra(Intent.EXTRA_TEXT, ViewUtils.newBuilder("Get ")
                        .append(getString(R.string.app_name)).append("Application from here http://play.google.com/store/apps/details?id=").append(getPackageName()).toString());

                // The receiving app gets a content URI, not a file path, so it needs this read
                // grant to open the stream.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, apkURI);
                startActivity(Intent.createChooser(intent, "share image"));

            }
        });
        final ClickAnimator clickAnimator3 = ClickAnimator.attach(whatsAppButton);
        clickAnimator3.setScale(1, 8.0f);
        clickAnimator3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);

                intent.setType("text/plain");
                intent.setPackage("com.whatsapp");


                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                File fileWithinMyDir = new File(savedFilePath);
                Uri apkURI = FileProvider.getUriForFile(
                        getApplicationContext(),
                        getApplicationContext()
                                .getPackageName()
                                + ".provider", fileWithinMyDir);
                intent.putExtra(Intent.EXTRA_TEXT, ViewUtils.newBuilder("Get ")
                        .append(getString(R.string.app_name)).append(" application from here http://play.google.com/store/apps/details?id=").append(getPackageName()).toString());

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, apkURI);
                startActivity(Intent.createChooser(intent, "share image"));

            }
        });
        // Same intent as the previous handler, with a different fixed target package.
        final ClickAnimator clickAnimator4 = ClickAnimator.attach(facebookButton);
        clickAnimator4.setScale(1, 8.0f);
        clickAnimator4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);

                intent.setType("text/plain");
                intent.setPackage("com.facebook.katana");


                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                File fileWithinMyDir = new File(savedFilePath);
                Uri apkURI = FileProvider.getUriForFile(
                        getApplicationContext(),
                        getApplicationContext()
                                .getPackageName()
                                + ".provider", fileWithinMyDir);
                intent.putExtra(Intent.EXTRA_TEXT, ViewUtils.newBuilder("Get ")
                        .append(getString(R.string.app_name)).append(" application from here http://play.google.com/store/apps/details?id=").append(getPackageName()).toString());

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, apkURI);
                startActivity(Intent.createChooser(intent, "share image"));
            }
        });
        // Same intent again, for another fixed target package; only the package name differs.
        final ClickAnimator clickAnimator5 = ClickAnimator.attach(instagramButton);
        clickAnimator5.setScale(1, 8.0f);
        clickAnimator5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);

                intent.setType("text/plain");
                intent.setPackage("com.instagram.android");


                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                File fileWithinMyDir = new File(savedFilePath);
                Uri apkURI = FileProvider.getUriForFile(
                        getApplicationContext(),
                        getApplicationContext()
                                .getPackageName()
                                + ".provider", fileWithinMyDir);
                intent.putExtra(Intent.EXTRA_TEXT, ViewUtils.newBuilder("Get ")
                        .append(getString(R.string.app_name)).append(" application from here http://play.google.com/store/apps/details?id=").append(getPackageName()).toString());

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, apkURI);
                startActivity(Intent.createChooser(intent, "share image"));
            }
        });


        // Does the same as the play button: it opens Video_Playing with the current savedFilePath.
        final ClickAnimator clickAnimatorMore = ClickAnimator.attach(this.fullPlayerButton);
        clickAnimatorMore.setScale(1, 8.0f);
        clickAnimatorMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent fullPlayerIntent = new Intent(Likely_Video_View_Share_Activity.this, Video_Playing.class);
                fullPlayerIntent.putExtra("saved_file_path", savedFilePath);
                Likely_Video_View_Share_Activity.this.startActivity(fullPlayerIntent);

            }
        });
    }


    /**
     * Swaps the controls to the paused state (pause icon hidden, play button shown) and stops
     * playback; it does nothing when the player was never assigned.
     */
    public void pausePlayback() {
        if (this.player != null) {
            pauseIcon.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
            player.setPlayWhenReady(false);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 1000);
        }
    }

    /**
     * Pauses first so the icons are updated, then stops and releases the player. It is reached
     * from both onStop and onBackPressed.
     */
    public void stopPlayback() {
        pausePlayback();
        if (this.player != null) {
            player.setPlayWhenReady(false);
            if (player != null) {
                player.stop(false);
                player.release();
            }
        }
    }

    /**
     * Leaving the foreground only pauses; the player is stopped and released in onStop.
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * These keys must stay the same as the ones onCreate reads; otherwise a recreated activity
     * would copy the video again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("video_saved", videoSaved);
        outState.putString("saved_file_path", savedFilePath);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * super.onBackPressed() finishes the activity first; then playback is stopped and both paths
     * are nulled, so handlers that run afterwards see no file.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Integer bannerStatus = AdConfig.bannerAdStatus;
        stopPlayback();
        savedFilePath = null;
        outputFilePath = null;


    }


}
