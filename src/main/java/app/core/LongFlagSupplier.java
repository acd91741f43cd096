package app.core;

public final class LongFlagSupplier implements ValueSupplier {
  public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();

  @Override
  public final Object get() {
    // Reading the constant makes sure the flag definitions are initialized.
    final FlagKey<Long> longFlag = FlagConstants.LONG_FLAG;
    return FlagsFactory.INSTANCE.get().getLong();
  }
}
