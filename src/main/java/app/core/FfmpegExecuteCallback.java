/*
 * Finishes one video encoding run for the create-video activity by reading and writing that
 * activity's public fields directly. On a zero return code it records the output path and then
 * picks the next stage: merge audio when music is selected, run the text overlay when only overlay
 * text is set, or finish. isExporting chooses which progress widgets are used: the full-screen
 * export dialog with its horizontal bar, or the ring view with the smaller dialog. Return code 255
 * only logs, and any other code dismisses both dialogs and logs the failure.
 */
package app.core;

import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.zendaren.master.mv.activity.Likely_Video_Selected_Create_Video_Activity;

import java.io.File;

public class FfmpegExecuteCallback implements ResultEntryListener {

    /**
     * Shared with the activity: every branch below reads and writes its fields, so this callback
     * and the activity's own code act on one state.
     */
    public final Likely_Video_Selected_Create_Video_Activity activity;

    public FfmpegExecuteCallback(Likely_Video_Selected_Create_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntry(int rc, String errorMessage) {
        if (rc == 0) {
            // Set before branching, so every success path leaves the finished file as
            // pendingVideoPath, including the paths that start another step.
            activity.pendingVideoPath = activity.currentVideoPath;

            // overlayText must be non-null here, and only an empty string counts as no overlay.
            // For example, an empty overlayText with musicSelected false reaches the final else
            // branch.
            boolean hasOverlay = !activity.overlayText.equals("");

            if (activity.isExporting) {
                // Text plus music takes the same path as music alone, and the step counter reads
                // 3/4 because a further step follows. Text alone is the last step and reads 3/3.
                if (hasOverlay && activity.musicSelected) {
                    activity.horizontalProgressBar.setProgress(0);
                    activity.progressPercentText.setText("0%");
                    activity.stepText.setText("3/4");
                    activity.new MergeAudioTask(activity).execute(new String[0]);
                } else if (hasOverlay) {
                    activity.horizontalProgressBar.setProgress(0);
                    activity.progressPercentText.setText("0%");
                    activity.stepText.setText("3/3");
                    // Points inputVideoPath at this run's output before the overlay step starts;
                    // the music branches leave inputVideoPath unchanged.
                    activity.inputVideoPath = activity.currentVideoPath;
                    Likely_Video_Selected_Create_Video_Activity.runTextOverlayExport(activity);
                } else if (activity.musicSelected) {
                    activity.horizontalProgressBar.setProgress(0);
                    activity.progressPercentText.setText("0%");
                    activity.stepText.setText("3/4");
                    activity.new MergeAudioTask(activity).execute(new String[0]);
                } else {
                    activity.fullScreenProgressDialog.dismiss();
                    // Clearing isExporting means a later success callback on this activity takes
                    // the preview branch instead.
                    activity.isExporting = false;
                    Log.i("mobile-ffmpeg", "Command execution completed successfully.");
                    activity.outputReady = true;
                    activity.finishWithResult();
                }
            } else {
                if (hasOverlay && activity.musicSelected) {
                    activity.ringProgressView.setPercent(0.0f);
                    activity.innerProgressText.setText("0%");
                    activity.secondStepText.setText("3/4");
                    activity.new MergeAudioTask(activity).execute(new String[0]);
                } else if (hasOverlay) {
                    activity.ringProgressView.setPercent(0.0f);
                    activity.innerProgressText.setText("0%");
                    activity.secondStepText.setText("3/3");
                    activity.inputVideoPath = activity.currentVideoPath;
                    Likely_Video_Selected_Create_Video_Activity.runTextOverlayExport(activity);
                } else if (activity.musicSelected) {
                    activity.ringProgressView.setPercent(0.0f);
                    activity.innerProgressText.setText("0%");
                    activity.secondStepText.setText("3/4");
                    activity.new MergeAudioTask(activity).execute(new String[0]);
                } else {
                    // Preview finish: the output is saved to the gallery, the small dialog is
                    // closed, and a player is built to show currentVideoPath in playerView.
                    activity.outputReady = true;
                    activity.playedOnce = true;
                    activity.saveToGallery();
                    activity.progressDialog.dismiss();

                    try {
                        // Stub meter: it ignores listeners, has no transfer listener and always
                        // reports a bitrate estimate of 0, so the adaptive selector gets no
                        // bandwidth data from it.
                        BandwidthMeter bandwidthMeter = new BandwidthMeter() {
                            @Override public void removeEventListener(BandwidthMeter.EventListener listener) { }
                            @Override public void addEventListener(Handler handler, BandwidthMeter.EventListener listener) { }
                            @Override public DataSourceListener getTransferListener() { return null; }
                            @Override public long getBitrateEstimate() { return 0L; }
                        };
                        activity.trackSelector = new DefaultTrackSelector(
                                new TrackSelectionFactory.AdaptiveTrackSelectionFactory(bandwidthMeter)
                        );
                        activity.videoPlayer = com.facebook.login.x.u(activity, activity.trackSelector);
                    } catch (Exception e) {
                        ViewUtils.logException(e, ViewUtils.newBuilder("exp_player"), "videoActivity");
                    }

                    activity.dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video", null);
                    activity.extractorsFactory = new DefaultExtractorsFactory();
                    Uri videoUri = Uri.parse(activity.currentVideoPath);

                    // The path is tested as a local file. If the file exists it is read through
                    // the user-agent factory; otherwise it goes through the HTTP factory created
                    // above and kept on the activity.
                    if (new File(videoUri.toString()).exists()) {
                        activity.mediaSource = new ProgressiveMediaSource(
                                videoUri,
                                new UserAgentDataSourceFactory(activity, "ua"),
                                new DefaultExtractorsFactory(),
                                null,
                                null
                        );
                    } else {
                        activity.mediaSource = new ProgressiveMediaSource(
                                Uri.parse(activity.currentVideoPath),
                                activity.dataSourceFactory,
                                activity.extractorsFactory,
                                null,
                                null
                        );
                    }

                    activity.playerView.setPlayer(activity.videoPlayer);
                    activity.videoPlayer.prepare(activity.mediaSource, true, false);
                    activity.videoPlayer.setRepeatMode(2);
                    activity.videoPlayer.setPlayWhenReady(true);
                    activity.attachPlayerListener();
                    activity.playedOnce = true;
                }
            }
        } else if (rc == 255) {
            // Cancellation only logs: neither progress dialog is dismissed on this path and no
            // activity state changes.
            Log.i("mobile-ffmpeg", "Command execution cancelled by user.");
        } else {
            // On failure both progress dialogs are dismissed, whichever one the run showed.
            activity.fullScreenProgressDialog.dismiss();
            activity.progressDialog.dismiss();
            // Any code other than 0 and 255 ends up here; for example, rc=1 logs "failed with
            // rc=1".
            Log.i("mobile-ffmpeg", String.format(
                    "Command execution failed with rc=%d and the output below.", rc));
        }
    }
}
