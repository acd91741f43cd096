package app.core;

import android.app.Activity;
import android.view.View;

/** "Yes" of a leave question: closes the screen. */
public class ExitConfirmListener implements View.OnClickListener {
    public final Activity activity;

    public ExitConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes only this activity; screens below it stay.
        activity.finish();
    }
}
