/*
 * Reacts to the result code of an encode step in the video activity. On success it resets the
 * progress display to zero and starts the overlay export, picking between two sets of widgets by
 * the activity's isExporting flag. On any other code it dismisses both progress dialogs and logs
 * the code.
 */
package app.core;

import android.util.Log;

import com.zendaren.master.mv.activity.Likely_Video_Selected_Create_Video_Activity;

public class CropLogExecutionCallback implements ResultEntryListener {

    public final Likely_Video_Selected_Create_Video_Activity activity;

    public CropLogExecutionCallback(final Likely_Video_Selected_Create_Video_Activity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public void onEntry(int resultId, String value) {

        // Only 0 counts as success; the value string is never read.
        if (resultId == 0) {
            Log.d("VideoCreator", "Encode completed successfully; playing video.");
            if (this.activity.isExporting) {
                this.activity.horizontalProgressBar.setProgress(0);
                this.activity.progressPercentText.setText("0%");
                // An empty overlay text means a three-step job, otherwise four, so the step label
                // reads 2/3 or 2/4.
                if (this.activity.overlayText.equals("")) {
                    this.activity.stepText.setText("2/3");
                } else {
                    this.activity.stepText.setText("2/4");
                }
                this.activity.startOverlayExport(this.activity.currentVideoPath);
            } else {
                // When not exporting, the ring progress view and its own labels are reset instead,
                // and the alternate export entry point is called.
                this.activity.ringProgressView.setPercent(0.0f);
                this.activity.innerProgressText.setText("0%");
                if (this.activity.overlayText.equals("")) {
                    this.activity.secondStepText.setText("2/3");
                } else {
                    this.activity.secondStepText.setText("2/4");
                }
                this.activity.startOverlayExportAlt(this.activity.currentVideoPath);
            }

        } else {
            // For example, rc 1 closes both dialogs and logs "Encode failed with rc=1".
            this.activity.fullScreenProgressDialog.dismiss();
            this.activity.progressDialog.dismiss();
            Log.d("VideoCreator", String.format("Encode failed with rc=%d", resultId));
        }
    }
}
