/*
 * Turns ffmpeg statistics from the collage render into a whole percent. It then posts that percent
 * to the UI thread, where the activity's progress bar and its text are updated.
 */
package app.core;

import com.zendaren.master.mv.videocollage.imagevideo.CollageMakerActivity;

/** Shows the collage render's progress: output time written over the video's length (seconds). */
public class RenderProgressCallback implements StatisticsCallback {
    public final CollageMakerActivity activity;
    public final int durationSeconds;

    public RenderProgressCallback(CollageMakerActivity activity, int durationSeconds) {
        this.activity = activity;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public void onStatistics(FfmpegStatistics stats) {
        // Read as milliseconds, time divided by 10 and by the length gives a percent: 15000 ms of
        // a 30 s video is 1500 / 30 = 50. Math.max keeps a zero length from dividing by zero, and
        // the result is capped at 100.
        final int percent = Math.min(100, (int) (stats.time / 10L / Math.max(1, durationSeconds)));
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The bar may not exist, so nothing is drawn until it does.
                if (activity.progressBar != null) {
                    activity.progressBar.setProgress(percent);
                    activity.progressText.setText(percent + "%");
                }
            }
        });
    }
}
