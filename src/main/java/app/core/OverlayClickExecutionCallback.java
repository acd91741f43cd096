/*
 * Handles the return code of a command logged under mobile-ffmpeg. Code 0 marks the output ready,
 * saves it to the gallery and builds a player for currentVideoPath in the activity's player view.
 * Code 255 is logged as a cancel. Any other code dismisses both progress dialogs and logs the
 * failure.
 */
package app.core;

import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.zendaren.master.mv.activity.Likely_Video_Selected_Create_Video_Activity;

import java.io.File;

public class OverlayClickExecutionCallback implements ResultEntryListener {
        public final Likely_Video_Selected_Create_Video_Activity activity;

        public OverlayClickExecutionCallback(Likely_Video_Selected_Create_Video_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onEntry(int returnCode, String logs) {
            if (returnCode == 0) {
                // pendingVideoPath takes the finished output path before the player is set up for
                // that same path.
                activity.pendingVideoPath = activity.currentVideoPath;
                activity.outputReady = true;
                activity.playedOnce = true;
                activity.saveToGallery();
                activity.progressDialog.dismiss();
                try {
                    // The bandwidth meter handed to the adaptive selection factory always
                    // estimates 0 and ignores listener registration and transfer listeners.
                    activity.trackSelector =
                            new DefaultTrackSelector(new TrackSelectionFactory.AdaptiveTrackSelectionFactory(new BandwidthMeter() {
                                @Override
                                public long getBitrateEstimate() {
                                    return 0;
                                }

                                @Override
                                public void addEventListener(Handler eventHandler, BandwidthMeter.EventListener eventListener) {

                                }

                                @Override
                                public void removeEventListener(BandwidthMeter.EventListener eventListener) {

                                }

                                @Override
                                public DataSourceListener getTransferListener() {
                                    return null;
                                }
                            }));
                    activity.videoPlayer = com.facebook.login.x.u(activity, activity.trackSelector);
                } catch (Exception e) {
                    // A failure while building the selector or the player is only logged under
                    // exp_player, and setup still continues below.
                    ViewUtils.logException(e, ViewUtils.newBuilder("exp_player"), "videoActivity");
                }
                activity.dataSourceFactory =
                        new DefaultHttpDataSourceFactory("exoplayer_video", null);
                activity.extractorsFactory = new DefaultExtractorsFactory();
                Uri videoUri = Uri.parse(activity.currentVideoPath);
                // Uri.parse(...).toString() gives back the path, so this tests it as a local file:
                // an existing file uses a UserAgentDataSourceFactory, and any other path goes
                // through the HTTP factory built above.
                if (new File(videoUri.toString()).exists()) {
                    activity.mediaSource =new ProgressiveMediaSource(videoUri,
                            new UserAgentDataSourceFactory(activity, ""),
                            new DefaultExtractorsFactory(), null, null);
                } else {
                    activity.mediaSource = new ProgressiveMediaSource(Uri.parse(activity.currentVideoPath),
                            activity.dataSourceFactory, activity.extractorsFactory, null, null);
                }
                activity.playerView.setPlayer(activity.videoPlayer);
                activity.videoPlayer.prepare(activity.mediaSource, true, false);
                activity.videoPlayer.setRepeatMode(2);
                activity.videoPlayer.setPlayWhenReady(true);
                activity.attachPlayerListener();
                activity.playedOnce = true;
            } else if (returnCode == 255) {
                // A cancelled command leaves both progress dialogs as they are.
                Log.i("mobile-ffmpeg", "Command execution cancelled by user.");
            } else {
                activity.fullScreenProgressDialog.dismiss();
                activity.progressDialog.dismiss();
                Log.i("mobile-ffmpeg",
                        String.format("Command execution failed with rc=%d and the output below.",
                                returnCode));
            }
        }
    }
