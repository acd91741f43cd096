/*
 * Stateless singleton whose get returns the value of the configuration that ConfigStore.instance
 * currently holds.
 */
package app.core;

public final class FlagsSupplierImpl implements IntSupplier {

    public static final FlagsSupplierImpl INSTANCE = new FlagsSupplierImpl();

    @Override
    public final Object get() {
        FlagKey<Long> flagKey = FlagConstants.longFlag;
        return ConfigStore.instance.current().value();
    }

}
