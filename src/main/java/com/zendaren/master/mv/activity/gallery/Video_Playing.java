/*
 * Plays the video named by the "saved_file_path" extra and lets the user pause and resume it,
 * delete it, go back, or upload it once logged in. onCreate looks up the views, wires the buttons,
 * builds the player through x.u with an adaptive track selector, and picks a media source by
 * checking whether the path is an existing file, then prepares the player and starts it. The
 * upload button's action is fixed at creation from the SessionPrefs "LOGGED" value: it either
 * opens UploadVideoActivity or shows a login bottom sheet that leads to LoginActivity. onStop
 * pauses the video and onResume restarts it. Back and delete both stop and release the player
 * before the screen closes.
 */
package com.zendaren.master.mv.activity.gallery;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.facebook.login.x;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.LoginActivity;
import com.zendaren.master.mv.activity.UploadVideoActivity;
import com.zendaren.master.mv.utils.MyApplication;

import java.io.File;

import app.core.BaseActivity;
import app.core.BottomSheetDialog;
import app.core.ClickAnimator;
import app.core.DefaultExtractorsFactory;
import app.core.DefaultHttpDataSourceFactory;
import app.core.DefaultTrackSelector;
import app.core.ListenerSet;
import app.core.MediaSource;
import app.core.PlaybackBandwidthMeter;
import app.core.PlaybackListener;
import app.core.ProgressiveMediaSource;
import app.core.SessionPrefs;
import app.core.TrackSelectionFactory;
import app.core.TrackSelector;
import app.core.UserAgentDataSourceFactory;
import app.core.VideoPlayer;
import app.core.ViewUtils;

public class Video_Playing extends BaseActivity
{

    public VideoPlayer player;
    public PlayerView playerView;
    public ImageView playButton;
    public ImageView pauseButton;
    public ImageView backButton;
    public ImageView uploadButton;
    public ImageView deleteButton;
    public Button fullPlayerButton;
    public String videoPath = "";
    /**
     * Starts true because playback begins in onCreate. Only the full-player toggle flips it;
     * pausePlayback leaves it unchanged.
     */
    public boolean isPlaying = true;
    public TrackSelector trackSelector;
    public MediaSource mediaSource;
    public boolean completed = false;
    public DefaultHttpDataSourceFactory dataSourceFactory;
    public SharedPreferences loginPrefs;
    public SessionPrefs preferenceManager;
    public DefaultExtractorsFactory extractorsFactory;
    public BottomSheetDialog loginDialog;
    @Override
    public void onStop() {
        super.onStop();
        this.player.setPlayWhenReady(false);
    }
    @Override
    public void onResume() {
        super.onResume();
        VideoPlayer currentPlayer = this.player;
        // player stays null if its creation threw in onCreate.
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Swaps the buttons to show play, then both clears play-when-ready and calls pause. With no
     * player it does nothing, not even the button swap.
     */
    public void pausePlayback() {
        if (this.player != null) {
            this.pauseButton.setVisibility(View.GONE);
            this.playButton.setVisibility(View.VISIBLE);
            this.player.setPlayWhenReady(false);
            this.player.pause();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video__playing);


        SharedPreferences sharedPreferences = getSharedPreferences("nologin", MODE_PRIVATE);
        String str = "No";
        String data = sharedPreferences.getString("No_login", str);
        this.loginPrefs = getSharedPreferences("no_login", MODE_PRIVATE);
        SharedPreferences.Editor edit = this.loginPrefs.edit();
        this.preferenceManager = new SessionPrefs(getApplicationContext());
        this.playerView = findViewById(R.id.pv_video_player);
        this.pauseButton = findViewById(R.id.iv_pause);
        this.playButton = findViewById(R.id.iv_play);
        this.uploadButton = findViewById(R.id.upload);
        this.fullPlayerButton = findViewById(R.id.bt_full_player);
        this.backButton = findViewById(R.id.back);
        this.deleteButton = findViewById(R.id.delete);
        this.videoPath = getIntent().getStringExtra("saved_file_path");
        // When MyApplication.videoLoaded is set, the upload button is hidden, though its click
        // listener is still attached further down.
        if(MyApplication.videoLoaded) uploadButton.setVisibility(View.GONE);
        ClickAnimator.attach(this.fullPlayerButton).setScale(1,8).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // The button toggles: a tap while playing sets isPlaying false and pauses; the
                // next tap sets it true, shows the pause icon and resumes.
                if (Video_Playing.this.isPlaying) {
                    Video_Playing.this.isPlaying = false;
                    Video_Playing.this.pausePlayback();
                    return;
                }
                Video_Playing.this.isPlaying = true;
                Video_Playing.this.playButton.setVisibility(View.GONE);
                Video_Playing.this.pauseButton.setVisibility(View.VISIBLE);
                Video_Playing.this.player.setPlayWhenReady(true);
            }
        });

        ClickAnimator.attach(this.deleteButton).setScale(1,8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player is stopped and released first; then the file at videoPath is removed
                // and the screen closes.
                if (Video_Playing.this.player != null) {
                    Video_Playing.this.player.stop(false);
                    Video_Playing.this.player.release();
                }
                new File(Video_Playing.this.videoPath).delete();
                Video_Playing.this.finish();
            }
        });


        VideoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(true);
        }
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
            try {
                // The track selector picks tracks adaptively, using estimates from a bandwidth
                // meter bound to this activity.
                this.trackSelector = new DefaultTrackSelector(new TrackSelectionFactory.AdaptiveTrackSelectionFactory(new PlaybackBandwidthMeter(this)));
                this.player = x.u(this,this.trackSelector);
            } catch (Exception e) {
                // Any failure here is logged under "exp_player" with the "videoActivity" tag, and
                // player is left unassigned.
                ViewUtils.logException(e, ViewUtils.newBuilder( "exp_player"), "videoActivity");
            }
            this.dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
            this.extractorsFactory = new DefaultExtractorsFactory();
            // The string form of the parsed Uri is the original path, so a plain path such as
            // /storage/emulated/0/out.mp4 that exists on disk takes the first branch with user
            // agent "ua", while anything not found as a file, such as an http URL, takes the HTTP
            // source with user agent "exoplayer_video".
            Uri parse = Uri.parse(this.videoPath);
            if (new File(parse.toString()).exists()) {
                this.mediaSource = new ProgressiveMediaSource(parse, new UserAgentDataSourceFactory(this, "ua"), new DefaultExtractorsFactory(), null, null);
            } else {
                this.mediaSource = new ProgressiveMediaSource(parse, this.dataSourceFactory, this.extractorsFactory, null, null);
            }
            this.playerView.setPlayer(this.player);
            this.player.prepare(this.mediaSource, true, false);
            this.player.setRepeatMode(2);
            this.player.setPlayWhenReady(true);
            // The listener is given this activity so it can react to playback events.
            this.player.addListener(new PlaybackListener(this));
            this.player.seekTo(0, 0L);
            this.player.prepare(this.mediaSource, true, false);




            // The login state is read only once here, so logging in later changes the upload
            // action only when the activity is created again. The match is exact: only the text
            // "TRUE" counts as logged in.
            if (preferenceManager.getValue("LOGGED").toString().equals("TRUE")) {
                ClickAnimator.attach(uploadButton)
                        .setScale(1, 8)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent loginIntent = new Intent(Video_Playing.this, UploadVideoActivity.class);
                                startActivity(loginIntent);
                            }
                        });
            } else {
                ClickAnimator.attach(uploadButton)
                        .setScale(1, 8)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {


                                // Each tap inflates a new view and builds a new dialog, which
                                // replaces the earlier loginDialog reference.
                                View view1 = getLayoutInflater().inflate(R.layout.dialog_login_confirm,null,false);

                                loginDialog = new BottomSheetDialog(Video_Playing.this,R.style.MyBottomSheetDialogTheme);
                                loginDialog.setContentView(view1);

                               // btn_ok comes from the dialog's own content, so the lookup must
                               // follow setContentView.
                               ClickAnimator.attach((Button) loginDialog.findViewById(R.id.btn_ok))
                                       .setScale(1,8)
                                       .setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               // The sheet is dismissed before LoginActivity
                                               // starts; this activity stays on the back stack
                                               // beneath it.
                                               loginDialog.dismiss();
                                                Intent intent = new Intent(Video_Playing.this,LoginActivity.class);
                                                startActivity(intent);
                                           }
                                       });


                                loginDialog.show();
                            }
                        });


            }


    }

    @Override
    public void onBackPressed() {
        // After the default back handling, playback is paused (which also resets the buttons),
        // then the player is stopped and released before finish.
        super.onBackPressed();
        pausePlayback();
        VideoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(false);
            VideoPlayer releasingPlayer = this.player;
            if (releasingPlayer != null) {
                releasingPlayer.stop(false);
                this.player.release();
            }
        }
        finish();


    }

}
