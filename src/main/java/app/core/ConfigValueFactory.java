/*
 * Provider whose get returns the shared ConfigStore value; the module is ignored.
 */
package app.core;

public final class ConfigValueFactory implements ValueProvider {
    public ConfigValueFactory(ConfigModule module) {
    }

    @Override
    public final Object get() {
        return ConfigStore.instance.value;
    }
}
