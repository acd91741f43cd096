/*
 * Handles the end of one ffmpeg step on the photo template screen. Whatever the return code, it
 * first records the current video as the processed one and clears the previous and last output
 * paths. On code 0 it zeroes the visible progress (the bar while exporting, the ring otherwise),
 * sets the step counter and starts MusicMergeTask. Code 255 only logs. Any other code closes both
 * progress dialogs and logs the code.
 */
package app.core;

import android.util.Log;

import com.zendaren.master.mv.activity.Activity_Video_Creating_Activity;

public class RenderResult implements ResultEntryListener {

    public final Activity_Video_Creating_Activity activity;

    public RenderResult(Activity_Video_Creating_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntry(int i, String str) {
        String format;
        Activity_Video_Creating_Activity activity = this.activity;
        // These paths change before the code is checked, so even a failed or cancelled run leaves
        // processedVideoPath equal to currentVideoPath.
        activity.processedVideoPath = activity.currentVideoPath;
        activity.previousVideoPath = "";
        activity.lastOutputPath = "";
        if (i == 0) {
            if (this.activity.exportMode) {
                this.activity.exportMode = true;
                this.activity.progressBar.setProgress(0);
                this.activity.progressTextCurrent.setText("0%");
                // An empty overlayText shows the counter as 2/2; with text set it shows 2/3.
                if (!this.activity.overlayText.equals("")) {
                    this.activity.textViewprocess.setText("2/3");
                } else {
                    this.activity.textViewprocess.setText("2/2");
                }
            } else {
                this.activity.exportMode = false;
                this.activity.dryProgressCircle.setPercent(0f);
                this.activity.progressTextInside.setText("0%");
                if (!this.activity.overlayText.equals("")) {
                    this.activity.textviewproces.setText("2/3");
                } else {
                    this.activity.textviewproces.setText("2/2");
                }
            }

            // The merge task starts with no arguments, and because the progress was zeroed above,
            // its statistics begin from 0%.
            this.activity.new MusicMergeTask(this.activity).execute(new String[0]);
        } else if (i == 255) {
            format = "Command execution cancelled by user.";
            Log.i("mobile-ffmpeg", format);
        } else {
            // Only failures dismiss the dialogs; a cancel (255) just logs.
            this.activity.dialog_progress_new.dismiss();
            this.activity.dialog_progress.dismiss();
            // The code is boxed for %d, so return code 1 logs "...failed with rc=1 and the output
            // below."
            format = String.format("Command execution failed with rc=%d and the output below.", Integer.valueOf(i));
            Log.i("mobile-ffmpeg", format);
        }
    }
}
