package app.core;

import android.app.Application;

/**
 * Takes {@link Application.ActivityLifecycleCallbacks} for registration.
 */
public interface LifecycleRegistrar {
  /**
   * Same name and signature as the Application method for registering activity callbacks.
   */
  void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks lifecycleCallbacks);
}
