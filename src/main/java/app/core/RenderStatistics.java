/*
 * Serves two screens through one class. Each constructor fills exactly one of photos and video,
 * and every later step branches on which one is not null. onStatistics works out the percent on
 * the calling thread. It then posts to the UI thread, where the percent is stored on the screen
 * and drawn on the bar or the ring, depending on that screen's export flag.
 */
package app.core;

import android.app.Activity;

import com.zendaren.master.mv.activity.Activity_Video_Creating_Activity;
import com.zendaren.master.mv.activity.Likely_Video_Selected_Create_Video_Activity;

/**
 * Progress of a render, crop, text or music step of the two template screens: ffmpeg's output
 * time over the template length, shown on the export dialog's bar when exporting and on the
 * preview dialog's ring otherwise.
 */
public class RenderStatistics implements StatisticsCallback {
    /**
     * Exactly one of these two fields is set, by the constructor used; the other stays null.
     */
    public final Activity_Video_Creating_Activity photos;
    public final Likely_Video_Selected_Create_Video_Activity video;

    public RenderStatistics(Activity_Video_Creating_Activity activity) {
        this.photos = activity;
        this.video = null;
    }

    public RenderStatistics(Likely_Video_Selected_Create_Video_Activity activity) {
        this.photos = null;
        this.video = activity;
    }

    @Override
    public void onStatistics(FfmpegStatistics stats) {
        // Both lengths are in milliseconds, the same unit as stats.time.
        float duration = photos != null ? photos.videoDurationMs : video.durationMillis;
        // For example, a time of 4500 over a length of 9000 gives round(0.5 * 100) = 50. A length
        // of zero or less gives 0 instead of a division by zero, and overshoot is capped at 100.
        final int percent = duration > 0 ? Math.min(100, Math.round(stats.time / duration * 100.0f)) : 0;
        // Only used to reach runOnUiThread on whichever screen is set.
        Activity activity = photos != null ? photos : video;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (photos != null) {
                    // The percent is stored on the screen as well as drawn.
                    photos.progressLevel = percent;
                    // The export flag is read when the runnable runs on the UI thread, not when
                    // the statistics arrived.
                    if (photos.exportMode) {
                        photos.progressBar.setProgress(percent);
                        photos.progressTextCurrent.setText(percent + " %");
                    } else {
                        photos.dryProgressCircle.setPercent(percent);
                        photos.progressTextInside.setText(percent + " %");
                    }
                } else {
                    video.progressPercent = percent;
                    if (video.isExporting) {
                        video.horizontalProgressBar.setProgress(percent);
                        video.progressPercentText.setText(percent + " %");
                    } else {
                        video.ringProgressView.setPercent(percent);
                        video.innerProgressText.setText(percent + " %");
                    }
                }
            }
        });
    }
}
