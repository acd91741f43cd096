/*
 * Supplier that returns the current value from FlagSource's values; it is used through the single
 * shared INSTANCE.
 */
package app.core;

public final class LongFlagSupplier3 implements IntSupplier {

    public static final LongFlagSupplier3 INSTANCE = new LongFlagSupplier3();

    @Override
    public final Object get() {
        TypedFlag<Long> flag = FlagDefinitions.longFlag;
        return FlagSource.current.getValues().value();
    }
}
