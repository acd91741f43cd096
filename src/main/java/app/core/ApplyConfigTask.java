/*
 * Captures a context, ad unit config, settings and info when built, so that a later applyConfig
 * call can pass them to the shared registry's reporter.
 */
package app.core;

import android.content.Context;

public final class ApplyConfigTask implements AdConfigApplier {
  public final Context context;
  public final AdUnitConfig config;
  public final AdSettings settings;
  public final AdInfo info;

  public ApplyConfigTask(Context context, AdUnitConfig config, AdSettings settings, AdInfo info) {
    this.context = context;
    this.config = config;
    this.settings = settings;
    this.info = info;
  }

  @Override
  public final void applyConfig() {
    Context context = this.context;
    AdUnitConfig config = this.config;
    AdSettings settings = this.settings;
    AdInfo info = this.info;
    // The reporter is read from AdRegistry.instance at call time, so the registry must be set up
    // first. settings.data is turned into a string here, not at construction.
    AdRegistry.instance.reporter.report(context, config.key,
        settings.data.toString(), info.label);
  }
}
