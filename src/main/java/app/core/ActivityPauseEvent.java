/*
 * Delivers a single pause event: when handed a callbacks object, it calls onActivityPaused on it
 * with the activity captured at construction, rather than keeping the callbacks.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauseEvent implements LifecycleRegistrar {
  public final Activity activity;

  @Override
  public final void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityPaused(this.activity);
  }

  public ActivityPauseEvent(Activity activity) {
    super();
    this.activity = activity;
  }
}
