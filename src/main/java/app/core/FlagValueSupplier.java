/*
 * Shared supplier whose get reads the value through the provider held by FlagsHolder.INSTANCE,
 * calling that provider on every request.
 */
package app.core;

public final class FlagValueSupplier implements IntSupplier {
  public static final FlagValueSupplier INSTANCE = new FlagValueSupplier();

  @Override
  public final Object get() {
    FlagKey<Long> key = FlagConstants.TIMEOUT_MILLIS;
    FlagsHolder holder = FlagsHolder.INSTANCE;
    return holder.provider.get().get();
  }
}
