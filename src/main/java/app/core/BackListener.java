/*
 * Finishes the settings screen it was given when its back arrow is tapped.
 */
package app.core;

import android.view.View;

import com.zendaren.master.mv.activity.SettingsActivity;

/** Settings back arrow: closes the settings screen. */
public class BackListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public BackListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
