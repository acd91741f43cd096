package app.core;

import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.SettingsActivity;

/** Home settings button: opens the settings screen. */
public class SettingsClickListener extends ScreenOpenListener {
    public SettingsClickListener(Activity_Master_Main activity) {
        // No extras; the settings screen opens on top of home.
        super(activity, SettingsActivity.class);
    }
}
