/*
 * Handles the exit code of the text-overlay ffmpeg pass, the last pass of a render. On 0 it
 * records currentVideoPath as previousVideoPath and empties lastOutputPath and processedVideoPath.
 * It then either ends the export with finishWithResult or rebuilds the preview player on the
 * rendered video, with the same steps as ExportResult's no-text branch. 255 only logs a cancel,
 * and any other code closes both progress dialogs. Unlike ExportResult, the path fields change
 * only on success, so after a failed text pass they still hold what the first pass left.
 */
package app.core;

import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.zendaren.master.mv.activity.Activity_Video_Creating_Activity;

import java.io.File;

public class OverlayResult implements ResultEntryListener {

    /**
     * The screen this listener updates; the constructor stores it unchanged.
     */
    public final Activity_Video_Creating_Activity activity;

    public OverlayResult(final Activity_Video_Creating_Activity ffMpegVideoActivity) {
        this.activity = ffMpegVideoActivity;
    }

    @Override
    public void onEntry(final int resultId, final String value) {
        if (resultId == 0) {
            // previousVideoPath becomes non-empty only here, so a waiter can watch it to know a
            // text render finished.
            this.activity.previousVideoPath = this.activity.currentVideoPath;
            this.activity.lastOutputPath = "";
            this.activity.processedVideoPath = "";
            if (this.activity.exportMode) {
                this.activity.dialog_progress_new.dismiss();
                // exportMode is cleared before finishWithResult, so the flag does not stay set
                // once the export ends.
                this.activity.exportMode = false;
                Log.i("mobile-ffmpeg", "Command execution completed successfully.");
                this.activity.needsRender = true;
                this.activity.finishWithResult();

            } else {
                this.activity.needsRender = true;
                this.activity.playedOnce = true;
                this.activity.copyCurrentVideo();
                this.activity.dialog_progress.dismiss();
                try {
                    // The meter handed to the track factory registers no listeners and returns an
                    // estimate of 0.
                    this.activity.trackSelector = new DefaultTrackSelector(new TrackSelectionFactory.AdaptiveTrackSelectionFactory(new BandwidthMeter() {
                        @Override
                        public DataSourceListener getTransferListener() {
                            return null;
                        }

                        @Override
                        public void addEventListener(Handler eventHandler, BandwidthMeter.EventListener eventListener) {
                        }

                        @Override
                        public void removeEventListener(BandwidthMeter.EventListener eventListener) {
                        }

                        @Override
                        public long getBitrateEstimate() {
                            return 0;
                        }
                    }));
                    // The new player is built first and the old one released after. If building
                    // throws, player keeps the old instance, which is then prepared below without
                    // being released.
                    VideoPlayer oldPlayer = this.activity.player;
                    this.activity.player = com.facebook.login.x.u(this.activity, this.activity.trackSelector);
                    if (oldPlayer != null) oldPlayer.release();
                } catch (Exception exception) {
                    ViewUtils.logException(exception, ViewUtils.newBuilder("exp_player"), "videoActivity");
                }
                this.activity.dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
                this.activity.extractorsFactory = new DefaultExtractorsFactory();

                // The Uri's string doubles as a file path. An existing file is read through
                // UserAgentDataSourceFactory, and otherwise the HTTP factory just stored on the
                // activity is used.
                Uri parse = Uri.parse(this.activity.currentVideoPath);
                if (new File(parse.toString()).exists()) {
                    this.activity.mediaSource = new ProgressiveMediaSource(parse,
                            new UserAgentDataSourceFactory(this.activity, ""),
                            new DefaultExtractorsFactory(), null, null);

                } else {
                    this.activity.mediaSource = new ProgressiveMediaSource(Uri.parse(this.activity.currentVideoPath), this.activity.dataSourceFactory,
                            this.activity.extractorsFactory, null, null);
                }
                // prepare, repeat mode and play-when-ready are all set on the same new instance
                // before setupPlayerListener runs.
                this.activity.playerView.setPlayer(this.activity.player);
                this.activity.player.prepare(this.activity.mediaSource, true, false);
                this.activity.player.setRepeatMode(2);
                this.activity.player.setPlayWhenReady(true);
                this.activity.setupPlayerListener();
                this.activity.playedOnce = true;
            }
        } else if (resultId == 255) {
            Log.i("mobile-ffmpeg", "Command execution cancelled by user.");
        } else {
            // Depending on the mode either dialog may be up, so both are dismissed.
            this.activity.dialog_progress_new.dismiss();
            this.activity.dialog_progress.dismiss();
            Log.i("mobile-ffmpeg", String.format("Command execution failed with rc=%d and the output below.", resultId));
        }
    }
}
