/*
 * Callback interface with one method that receives an Activity to act on.
 */
package app.core;

import android.app.Activity;

public interface ActivityCallback {
    public void handleActivity(Activity activity);
}
