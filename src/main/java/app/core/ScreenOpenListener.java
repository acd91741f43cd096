package app.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens one screen from the screen that owns the clicked view; the home tiles are these.
 */
public class ScreenOpenListener implements View.OnClickListener {
    public final Activity activity;
    public final Class<? extends Activity> screen;

    public ScreenOpenListener(Activity activity, Class<? extends Activity> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // An explicit intent from the owning screen. The clicked view is not used, so one listener
        // can serve several views.
        activity.startActivity(new Intent(activity, screen));
    }
}
