/*
 * Returns the same long flag's value, but read through the secondary flag provider's supplier on
 * each call.
 */
package app.core;

public final class ConfigValueSupplier implements ValueSupplier {

    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return SecondaryFlagProvider.supplier.get().readValue();
    }
}
