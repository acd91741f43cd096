package app.core;

import android.widget.Toast;

import com.zendaren.master.mv.videocollage.imagevideo.CollageMakerActivity;

/** End of the collage video render: closes the progress sheet, then opens the result or tells of the failure. */
public class RenderExecuteCallback implements ResultEntryListener {
    public final CollageMakerActivity activity;

    public RenderExecuteCallback(CollageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntry(int code, String message) {
        // The dialog may be missing or already closed, so it is dismissed only while showing.
        if (activity.saveDialog != null && activity.saveDialog.isShowing()) {
            activity.saveDialog.dismiss();
        }
        // Any non-zero code shows the failure toast, a cancel included.
        if (code == 0) {
            // Posted, so the result screen opens only after this callback returns.
            activity.handler.post(activity.openResultRunnable);
        } else {
            Toast.makeText(activity, "Video could not be made", Toast.LENGTH_SHORT).show();
        }
    }
}
