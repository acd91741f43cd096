package app.core;

import com.zendaren.master.mv.activity.Activity_Video_Creating_Activity;

/**
 * Progress of a template render, merge or text pass: ffmpeg's output time over the template length,
 * shown on the export dialog's bar in export mode and on the preview dialog's ring otherwise.
 */
public class RenderStatistics implements StatisticsCallback {
    public final Activity_Video_Creating_Activity activity;

    public RenderStatistics(Activity_Video_Creating_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatistics(FfmpegStatistics stats) {
        final int percent = activity.videoDurationMs > 0
                ? Math.min(100, Math.round(stats.time / activity.videoDurationMs * 100.0f)) : 0;
        activity.progressLevel = percent;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.exportMode) {
                    activity.progressBar.setProgress(percent);
                    activity.progressTextCurrent.setText(percent + " %");
                } else {
                    activity.dryProgressCircle.setPercent(percent);
                    activity.progressTextInside.setText(percent + " %");
                }
            }
        });
    }
}
