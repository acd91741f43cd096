/*
 * Handles the result of an encoding step in the video creation activity. On success it starts the
 * overlay export, and on failure it closes the progress dialogs. It reads and writes the
 * activity's fields directly, so the views, dialogs, paths and overlay text must be set before
 * this callback runs. The activity's isExporting flag chooses which progress view is reset and
 * which export method runs.
 */
package app.core;

import android.util.Log;

import com.zendaren.master.mv.activity.Likely_Video_Selected_Create_Video_Activity;

public class CropExecutionCallback implements ResultEntryListener {

    public final Likely_Video_Selected_Create_Video_Activity activity;

    public CropExecutionCallback(Likely_Video_Selected_Create_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntry(int resultCode, String output) {
        // Only a result code of 0 counts as success, and any other value goes to the failure
        // branch.
        if (resultCode == 0) {
            Log.d("MAGICLLY", "Encode completed successfully; playing video.");
            // currentVideoPath is stored as prefixVideoPath and also becomes the input of the
            // overlay export started below.
            this.activity.prefixVideoPath = this.activity.currentVideoPath;
            if (this.activity.isExporting) {
                this.activity.horizontalProgressBar.setProgress(0);
                this.activity.progressPercentText.setText("0%");
                // overlayText must not be null here. Non-empty overlay text adds one stage to the
                // label: 2/3 without text, 2/4 with it.
                if (this.activity.overlayText.equals("")) {
                    this.activity.stepText.setText("2/3");
                } else {
                    this.activity.stepText.setText("2/4");
                }

                this.activity.startOverlayExport(this.activity.currentVideoPath);
            } else {
                // The non-exporting path resets the ring view and the second step label instead,
                // showing 2/2 without overlay text and 2/3 with it.
                this.activity.ringProgressView.setPercent(0f);
                this.activity.innerProgressText.setText("0%");
                if (this.activity.overlayText.equals("")) {
                    this.activity.secondStepText.setText("2/2");
                } else {
                    this.activity.secondStepText.setText("2/3");
                }

                this.activity.startOverlayExportAlt(this.activity.currentVideoPath);
            }

        } else {
            // Any non-zero code closes the progress dialogs, so the screen stays usable.
            this.activity.fullScreenProgressDialog.dismiss();
            this.activity.progressDialog.dismiss();
            Log.d("MAGICLLY", String.format("Encode failed with rc=%d", Integer.valueOf(resultCode)));
        }
    }
}
