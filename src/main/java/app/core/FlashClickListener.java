/*
 * Toggles the camera torch through the activity and sets the flash icon's opacity to match.
 */
package app.core;

import android.view.View;

import com.zendaren.master.mv.activity.Activity_PhotoEditor;

/** Turns the camera's torch on or off. */
public class FlashClickListener implements View.OnClickListener {
    public final Activity_PhotoEditor activity;

    public FlashClickListener(Activity_PhotoEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Boolean.TRUE.equals(activity.flashOn)) {
            activity.turnOffFlash();
        } else {
            activity.turnOnFlash();
        }
        // flashOn is read after the toggle, so the icon shows the new state: full opacity when on,
        // half when off.
        activity.flashIcon.setAlpha(Boolean.TRUE.equals(activity.flashOn) ? 1f : 0.5f);
    }
}
