package app.core;

import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.zendaren.master.mv.activity.Activity_Video_Creating_Activity;

import java.io.File;

public class FfmpegVideoCallback implements ResultEntryListener {

    public final Activity_Video_Creating_Activity activity;

    public FfmpegVideoCallback(final Activity_Video_Creating_Activity ffMpegVideoActivity) {
        this.activity = ffMpegVideoActivity;
    }

    @Override
    public void onEntry(final int resultId, final String value) {
        if (resultId == 0) {
            this.activity.previousVideoPath = this.activity.currentVideoPath;
            this.activity.lastOutputPath = "";
            this.activity.processedVideoPath = "";
            if (this.activity.exportMode) {
                this.activity.creatingDialog.dismiss();
                this.activity.exportMode = false;
                Log.i("mobile-ffmpeg", "Command execution completed successfully.");
                this.activity.needsRender = true;
                this.activity.onExportFinished();

            } else {
                this.activity.needsRender = true;
                this.activity.playedOnce = true;
                this.activity.copyCurrentVideo();
                this.activity.progressDialog.dismiss();
                try {
                    this.activity.trackSelector = new DefaultTrackSelector(new TrackSelectionFactory.AdaptiveTrackSelectionFactory(new BandwidthMeter() {
                        @Override
                        public DataSourceListener c() {
                            return null;
                        }

                        @Override
                        public void g(Handler eventHandler, BandwidthMeter.a eventListener) {
                        }

                        @Override
                        public void d(BandwidthMeter.a eventListener) {
                        }

                        @Override
                        public long e() {
                            return 0;
                        }
                    }));
                    this.activity.player = com.facebook.login.x.u(this.activity, this.activity.trackSelector);
                } catch (Exception exception) {
                    ViewUtils.logException(exception, ViewUtils.createMessage("exp_player"), "videoActivity");
                }
                this.activity.dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
                this.activity.extractorsFactory = new DefaultExtractorsFactory();

                Uri parse = Uri.parse(this.activity.currentVideoPath);
                if (new File(parse.toString()).exists()) {
                    this.activity.mediaSource = new ProgressiveMediaSource(parse,
                            new UserAgentDataSourceFactory(this.activity, ""),
                            new DefaultExtractorsFactory(), null, null);

                } else {
                    this.activity.mediaSource = new ProgressiveMediaSource(Uri.parse(this.activity.currentVideoPath), this.activity.dataSourceFactory,
                            this.activity.extractorsFactory, null, null);
                }
                this.activity.playerView.setPlayer(this.activity.player);
                this.activity.player.hh(this.activity.mediaSource, true, false);
                this.activity.player.r(2);
                this.activity.player.m(true);
                this.activity.setupPlayerListener();
                this.activity.playedOnce = true;
            }
        } else if (resultId == 255) {
            Log.i("mobile-ffmpeg", "Command execution cancelled by user.");
        } else {
            this.activity.creatingDialog.dismiss();
            Log.i("mobile-ffmpeg", String.format("Command execution failed with rc=%d and the output below.", resultId));
        }
    }
}
