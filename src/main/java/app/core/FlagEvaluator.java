/*
 * Supplies true whenever the resolved ad info has settings. Otherwise it falls back to the
 * DEFAULT_ENABLED flag, read from the global flag registry.
 */
package app.core;

public final class FlagEvaluator implements ValueProvider<Boolean> {
  public final ProviderSource<AdInfo> settingsProvider;

  public FlagEvaluator(ProviderSource<AdInfo> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Boolean get() {
    // The provider must be an AdInfoProvider, or the cast throws ClassCastException.
    AdSettingsValue flag = ((AdInfoProvider) settingsProvider).resolve().getSettings();
    boolean result = true;
    // Example: null settings with the flag false gives false. Non-null settings give true without
    // reading the flag.
    if (flag == null) {
      FlagBase<Boolean> flagBase = Flags.DEFAULT_ENABLED;
      if (!FlagRegistry.instance.reader.get(flagBase).booleanValue()) {
        result = false;
      }
    }
    return result;
  }
}
