package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zendaren.master.mv.activity.SettingsActivity;

/** Settings "privacy policy": opens the policy page of the app's server in the browser. */
public class PrivacyPolicyListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public PrivacyPolicyListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The page name is appended directly, so baseUrl must end with "/" for the path to be
        // valid.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiClient.baseUrl + "privacy_policy.html")));
    }
}
