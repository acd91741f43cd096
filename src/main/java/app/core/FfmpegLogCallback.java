/*
 * Turns each ffmpeg statistics report of the story export into a percentage for the save dialog's
 * static progress views; it does nothing while the bar is null.
 */
package app.core;

import com.zendaren.master.mv.activity.Story_Creating_Activity;

/** Shows the story's ffmpeg progress (time written of the chosen duration) in the save dialog. */
public class FfmpegLogCallback implements StatisticsCallback {
    public final Story_Creating_Activity.ImageToVideoTask task;

    public FfmpegLogCallback(Story_Creating_Activity.ImageToVideoTask task) {
        this.task = task;
    }

    @Override
    public void onStatistics(FfmpegStatistics stats) {
        // Example: duration 30 and time 15000 give 15000 / 300 = 50 by integer division; Math.max
        // stops a zero duration from dividing by zero, and Math.min caps the value at 100.
        final int percent = Math.min(100, stats.time / Math.max(1, task.duration * 10));
        if (Story_Creating_Activity.progressBar != null) {
            // post runs the view update on the bar's UI thread.
            Story_Creating_Activity.progressBar.post(new Runnable() {
                @Override
                public void run() {
                    Story_Creating_Activity.progressBar.setProgress(percent);
                    Story_Creating_Activity.progressTextView.setText(percent + "%");
                }
            });
        }
    }
}
