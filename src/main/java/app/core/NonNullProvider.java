/*
 * Wraps a ProviderSource: get passes its value through and throws NullPointerException with a
 * fixed message when the source returns null.
 */
package app.core;

import java.util.Objects;

public final class NonNullProvider implements Provider {
  public final ProviderSource<Dependency> provider;

  public NonNullProvider(ProviderKind kind, ProviderSource<Dependency> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return Objects.requireNonNull(
        provider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
