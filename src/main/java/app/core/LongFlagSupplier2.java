/*
 * Shared supplier that, on each get, loads FlagStore.holder and returns its long value, boxed.
 */
package app.core;

public final  class LongFlagSupplier2 implements FlagSupplier {
    public static final LongFlagSupplier2 INSTANCE = new LongFlagSupplier2();

    @Override

    public final Object get() {
        FlagValue<Long> flag = FlagConstants.longFlag;
        return FlagStore.holder.load().getLong();
    }
}
