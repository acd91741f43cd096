package app.core;

/**
 * Supplies the long flag value through a shared supplier.
 */
public final class LongFlagProvider implements FlagValueSource {
    public static final LongFlagProvider INSTANCE = new LongFlagProvider();

    @Override
    public final Object get() {
        // Reading the flag definition makes sure FlagRegistry is initialized.
        FlagDefinition<Long> flag = FlagRegistry.longFlag;
        return FlagSupplierHolder.SUPPLIER.get().getLongValue();
    }
}
