package app.core;

import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.zendaren.master.mv.activity.Activity_Video_Creating_Activity;

import java.io.File;

public class FfmpegExecutionCallback implements ResultEntryListener {

    public final Activity_Video_Creating_Activity activity;

    public FfmpegExecutionCallback(Activity_Video_Creating_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntry(int result, String message) {
        activity.processedVideoPath = activity.currentVideoPath;
        activity.lastOutputPath = "";
        activity.previousVideoPath = "";

        if (result == 0){
            if (activity.exportMode){
                if (activity.overlayText.equals("")){
                    activity.creatingDialog.dismiss();
                    activity.exportMode = false;
                    Log.i("mobile-ffmpeg", "Command execution completed successfully.");
                    activity.needsRender = true;
                    activity.finishExport();
                } else {
                    activity.horizontalProgress.setProgress(0);
                    activity.progressText.setText("0%");
                    activity.processText.setText("2/2");

                    activity.inputPath = activity.currentVideoPath;
                    Activity_Video_Creating_Activity.runTextOverlay(activity);
                }
            } else {
                if (activity.overlayText.equals("")){
                    activity.needsRender = true;
                    activity.playedOnce = true;
                    activity.copyCurrentVideo();
                    activity.progressDialog.dismiss();
                    BandwidthEstimator bandwidthEstimator = new BandwidthEstimator() {

                        @Override
                        public TransferMonitor getTransferMonitor() {
                            return null;
                        }

                        @Override
                        public void removeListener(BandwidthEstimator.Listener listener) {
                        }

                        @Override
                        public long getEstimate() {
                            return 0;
                        }

                        @Override
                        public void addListener(Handler handler, BandwidthEstimator.Listener listener) {
                        }
                    };

                    try {
                        activity.trackSelector = new VideoTrackSelector(new AdaptiveSelection.SelectionFactory(bandwidthEstimator));
                        activity.player = com.facebook.login.x.u(activity, activity.trackSelector);
                    } catch (Exception e) {
                        StringHelper.logException(e, StringHelper.startBuilder("exp_player"), "videoActivity");
                    }
                    activity.dataSourceFactory = new HttpSourceFactory("exoplayer_video", null);
                    activity.extractorsFactory = new ExtractorsProvider();
                    Uri currentVideoUri = Uri.parse(activity.currentVideoPath);
                    File currentVideoFile = new File(currentVideoUri.toString());
                    if (currentVideoFile.exists()) {
                        activity.mediaSource = new ProgressiveSource(currentVideoUri, new UserAgentDataSourceFactory(activity, ""), new ExtractorsProvider(), null, null);
                    } else {
                        activity.mediaSource = new ProgressiveSource(Uri.parse(activity.currentVideoPath), activity.dataSourceFactory, activity.extractorsFactory, null, null);
                    }
                    activity.playerView.setPlayer(activity.player);
                    activity.player.prepare(activity.mediaSource, true, false);
                    activity.player.setRepeatMode(2);
                    activity.player.setPlayWhenReady(true);
                    activity.setupPlayerListener();
                    activity.playedOnce = true;
                } else {
                    activity.playedOnce= true;
                    activity.circularProgress.setPercent(0.0f);
                    activity.innerProgressText.setText("0%");
                    activity.stepText.setText("2/2");

                    activity.inputPath = activity.currentVideoPath;
                    Activity_Video_Creating_Activity.runTextOverlay(activity);
                }
            }
        } else if (result == 255) {
            Log.i("mobile-ffmpeg", "Command execution cancelled by user.");
        } else {
            activity.creatingDialog.dismiss();
            Log.i("mobile-ffmpeg", String.format("Command execution failed with rc=%d and the output below.", result));
        }
    }
}
