package app.core;

public final class FlagValueSupplier implements IntSupplier {
  public static final FlagValueSupplier INSTANCE = new FlagValueSupplier();

  @Override
  public final Object get() {
    FlagKey<Long> key = FlagConstants.TIMEOUT_MILLIS;
    FlagsHolder holder = ConfigHolder.config;
    return holder.provider.get().get();
  }
}
