/*
 * Returns the long flag's current value, read through the primary flag provider's supplier on each
 * call.
 */
package app.core;

public final class ConfigLongSupplier implements ValueSupplier {

    public static final ConfigLongSupplier INSTANCE = new ConfigLongSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return PrimaryFlagProvider.supplier.get().readValue();
    }
}
