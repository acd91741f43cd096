package app.core;

import android.util.Log;

import com.zendaren.master.mv.activity.Likely_Video_Selected_Create_Video_Activity;

/**
 * Result of the text step of the user's-video screen: the overlaid file becomes the cached stage;
 * an export then finishes the screen, a preview plays it.
 */
public class TextOverlayExecutionCallback implements ResultEntryListener {
    public final Likely_Video_Selected_Create_Video_Activity activity;

    public TextOverlayExecutionCallback(Likely_Video_Selected_Create_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntry(int rc, String output) {
        if (rc != 0) {
            // rc 255 is a user cancel; in that case the dialogs are left as they are.
            if (rc != 255) {
                activity.fullScreenProgressDialog.dismiss();
                activity.progressDialog.dismiss();
            }
            Log.i("mobile-ffmpeg", rc == 255 ? "Command execution cancelled by user." : "Command execution failed with rc=" + rc);
            return;
        }
        activity.resetButton.setVisibility(android.view.View.VISIBLE);
        // Cleared on every success, before either branch.
        activity.exportedVideoPath = "";
        if (activity.isExporting) {
            // An export keeps the current video as the cached stage and finishes the screen with
            // it.
            activity.cachedVideoPath = activity.currentVideoPath;
            activity.pendingVideoPath = "";
            activity.fullScreenProgressDialog.dismiss();
            activity.isExporting = false;
            activity.outputReady = true;
            activity.finishWithResult();
            return;
        }
        // the preview plays as after an overlay pass, which keeps the overlaid file as pending
        new OverlayClickExecutionCallback(activity).onEntry(rc, output);
        // Read after the overlay callback, which keeps the overlaid file as pending.
        activity.cachedVideoPath = activity.pendingVideoPath;
        activity.pendingVideoPath = "";
    }
}
