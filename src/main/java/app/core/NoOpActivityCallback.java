/*
 * Activity callback that ignores every activity it receives.
 */
package app.core;

import android.app.Activity;

public final class NoOpActivityCallback implements ActivityCallback {

    @Override
    public void handleActivity(Activity activity) {
        // Intentionally empty method.
    }
}
