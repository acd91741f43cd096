package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zendaren.master.mv.activity.Activity_Master_Main;

/**
 * Home rate button: opens this app's store page in the store app, or on the web when no store app
 * handles market: links.
 */
public class RateClickListener implements View.OnClickListener {
    public final Activity_Master_Main activity;

    public RateClickListener(Activity_Master_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The running app's package name, so the link always matches the installed app id.
        String id = activity.getPackageName();
        try {
            // startActivity throws ActivityNotFoundException when nothing handles market: links,
            // and the catch then opens the web page instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
