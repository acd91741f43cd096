/*
 * Provider that, on each get, fetches an AdLoadConfig from its source and wraps that config's
 * settings in a new ConfigHolder.
 */
package app.core;

public final class ProviderFactoryFromConfig implements Provider {
  public final ProviderSource<AdLoadConfig> provider;

  public ProviderFactoryFromConfig(ProviderSource<AdLoadConfig> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    AdLoadConfig apiSurface = provider.get();
    return new ConfigHolder(apiSurface.settings);
  }
}
