// Stand-in for Google Mobile Ads SDK's config reporter: records an ad unit's settings (here to logcat; no ads backend).
package app.core;

import android.content.Context;
import android.util.Log;

public class ConfigReporter {
    public void report(Context context, String adUnit, String settings, Object label) {
        Log.i("Ads", "Config for " + adUnit + " (" + label + "): " + settings);
    }
}
