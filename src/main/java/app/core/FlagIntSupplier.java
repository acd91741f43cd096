package app.core;

/** Supplies a flag value narrowed to an int. */
public final class FlagIntSupplier implements IntSupplier {

  public static final FlagIntSupplier INSTANCE = new FlagIntSupplier();

  @Override
  public final Object get() {
    FlagDefinition<Long> flag = FlagDefinitions.longFlag;
    return (int) FlagProvider.provider.get().value();
  }
}
