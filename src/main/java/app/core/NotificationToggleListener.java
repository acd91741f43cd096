package app.core;

import android.widget.CompoundButton;

import com.zendaren.master.mv.activity.SettingsActivity;

/**
 * Settings notification switch: stores "true" or "false" under "notifications", which the push
 * service reads before showing a message.
 */
public class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public NotificationToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Stored as the text "true" or "false", so readers must compare strings.
        activity.preferences.setValue("notifications", checked ? "true" : "false");
    }
}
