/*
 * Flips cameraFacing between 1 and 0, then replaces the running camera source with one built for
 * the new facing and starts its preview.
 */
package app.core;

import android.view.View;

import com.zendaren.master.mv.activity.Activity_PhotoEditor;

/** Switches between the front (1) and back (0) camera. */
public class FrontCameraClickListener implements View.OnClickListener {
    public final Activity_PhotoEditor activity;

    public FrontCameraClickListener(Activity_PhotoEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cameraFacing = activity.cameraFacing == 1 ? 0 : 1;
        if (activity.cameraSource != null) {
            // The old source is released first, so it lets go of the camera before the new one
            // opens it.
            activity.cameraSource.release();
        }
        activity.createCameraSource(activity.cameraFacing);
        activity.startPreview();
    }
}
