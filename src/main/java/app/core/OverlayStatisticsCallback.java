package app.core;

import com.zendaren.master.mv.activity.Likely_Video_Selected_Create_Video_Activity;

/**
 * Progress of a crop, overlay, text or music step of the user's-video screen: ffmpeg's output time
 * over the template length, on the export dialog's bar when exporting, else on the preview ring.
 */
public class OverlayStatisticsCallback implements StatisticsCallback {
    public final Likely_Video_Selected_Create_Video_Activity activity;

    public OverlayStatisticsCallback(Likely_Video_Selected_Create_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatistics(FfmpegStatistics stats) {
        final int percent = activity.durationMillis > 0
                ? Math.min(100, Math.round(stats.time / activity.durationMillis * 100.0f)) : 0;
        activity.progressPercent = percent;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isExporting) {
                    activity.horizontalProgressBar.setProgress(percent);
                    activity.progressPercentText.setText(percent + " %");
                } else {
                    activity.ringProgressView.setPercent(percent);
                    activity.innerProgressText.setText(percent + " %");
                }
            }
        });
    }
}
