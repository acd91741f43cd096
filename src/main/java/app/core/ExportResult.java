/*
 * Handles the exit code of the first ffmpeg pass of a render on the video-creating screen and
 * decides what comes next. Code 0 ends the export, starts the text pass through runTextOverlay, or
 * rebuilds the preview player on the new video. 255 only logs a cancel, and any other code closes
 * the progress dialogs. The shared path fields are rewritten before the code is checked, so after
 * a cancel or failure too, processedVideoPath holds currentVideoPath and the other two paths are
 * empty. Export mode works with dialog_progress_new and the bar views, and the preview works with
 * dialog_progress and the circle views.
 */
package app.core;

import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.zendaren.master.mv.activity.Activity_Video_Creating_Activity;

import java.io.File;

public class ExportResult implements ResultEntryListener {

    /**
     * The screen whose fields every branch reads and writes.
     */
    public final Activity_Video_Creating_Activity activity;

    public ExportResult(Activity_Video_Creating_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntry(int result, String message) {
        // This runs for every result code, ahead of the branch. previousVideoPath is emptied here,
        // and OverlayResult sets it again only after a successful text pass.
        activity.processedVideoPath = activity.currentVideoPath;
        activity.lastOutputPath = "";
        activity.previousVideoPath = "";

        if (result == 0){
            if (activity.exportMode){
                // An empty overlayText means no text pass follows, so this pass is the last and
                // the screen finishes with its result.
                if (activity.overlayText.equals("")){
                    activity.dialog_progress_new.dismiss();
                    activity.exportMode = false;
                    Log.i("mobile-ffmpeg", "Command execution completed successfully.");
                    activity.needsRender = true;
                    activity.finishWithResult();
                } else {
                    // The dialog stays open for the text pass; the bar is reset to 0% and the step
                    // label reads 2/2, the second of two passes.
                    activity.progressBar.setProgress(0);
                    activity.progressTextCurrent.setText("0%");
                    activity.textViewprocess.setText("2/2");

                    // inputPath is pointed at the just-rendered video before the static
                    // runTextOverlay is called with this screen.
                    activity.inputPath = activity.currentVideoPath;
                    Activity_Video_Creating_Activity.runTextOverlay(activity);
                }
            } else {
                if (activity.overlayText.equals("")){
                    activity.needsRender = true;
                    activity.playedOnce = true;
                    activity.copyCurrentVideo();
                    activity.dialog_progress.dismiss();
                    // Stub meter for the adaptive track factory: it has no transfer listener,
                    // ignores listener registration and reports a constant estimate of 0.
                    BandwidthMeter bandwidthEstimator = new BandwidthMeter() {

                        @Override
                        public DataSourceListener getTransferListener() {
                            return null;
                        }

                        @Override
                        public void removeEventListener(BandwidthMeter.EventListener listener) {
                        }

                        @Override
                        public long getBitrateEstimate() {
                            return 0;
                        }

                        @Override
                        public void addEventListener(Handler handler, BandwidthMeter.EventListener listener) {
                        }
                    };

                    try {
                        activity.trackSelector = new DefaultTrackSelector(new TrackSelectionFactory.AdaptiveTrackSelectionFactory(bandwidthEstimator));
                        // The new player is built before the old one is released. If building
                        // throws, the catch logs it and activity.player keeps the old instance,
                        // which is not released and is prepared below.
                        VideoPlayer oldPlayer = activity.player;
                        activity.player = com.facebook.login.x.u(activity, activity.trackSelector);
                        if (oldPlayer != null) oldPlayer.release();
                    } catch (Exception e) {
                        ViewUtils.logException(e, ViewUtils.newBuilder("exp_player"), "videoActivity");
                    }
                    // Both factories are kept on the activity; the HTTP one feeds the media source
                    // only when the path is not an existing local file.
                    activity.dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
                    activity.extractorsFactory = new DefaultExtractorsFactory();
                    Uri currentVideoUri = Uri.parse(activity.currentVideoPath);
                    // The parsed Uri's string is checked as a file path. An existing file is read
                    // through UserAgentDataSourceFactory, and anything else goes through the HTTP
                    // factory stored above.
                    File currentVideoFile = new File(currentVideoUri.toString());
                    if (currentVideoFile.exists()) {
                        activity.mediaSource = new ProgressiveMediaSource(currentVideoUri, new UserAgentDataSourceFactory(activity, ""), new DefaultExtractorsFactory(), null, null);
                    } else {
                        activity.mediaSource = new ProgressiveMediaSource(Uri.parse(activity.currentVideoPath), activity.dataSourceFactory, activity.extractorsFactory, null, null);
                    }
                    // setupPlayerListener runs only after activity.player holds the player that
                    // was just prepared and started.
                    activity.playerView.setPlayer(activity.player);
                    activity.player.prepare(activity.mediaSource, true, false);
                    activity.player.setRepeatMode(2);
                    activity.player.setPlayWhenReady(true);
                    activity.setupPlayerListener();
                    activity.playedOnce = true;
                } else {
                    // Preview with text: the circle and its label are reset and marked 2/2, and
                    // dialog_progress stays up for the text pass.
                    activity.playedOnce= true;
                    activity.dryProgressCircle.setPercent(0.0f);
                    activity.progressTextInside.setText("0%");
                    activity.textviewproces.setText("2/2");

                    activity.inputPath = activity.currentVideoPath;
                    Activity_Video_Creating_Activity.runTextOverlay(activity);
                }
            }
        } else if (result == 255) {
            // A cancel only logs; both dialogs are left as they are.
            Log.i("mobile-ffmpeg", "Command execution cancelled by user.");
        } else {
            // Either mode may have shown its dialog, so both are dismissed before the failing code
            // is logged.
            activity.dialog_progress_new.dismiss();
            activity.dialog_progress.dismiss();
            Log.i("mobile-ffmpeg", String.format("Command execution failed with rc=%d and the output below.", result));
        }
    }
}
