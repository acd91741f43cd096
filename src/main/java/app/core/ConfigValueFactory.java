package app.core;

public final class ConfigValueFactory implements ValueProvider {
    public ConfigValueFactory(ConfigModule module) {
    }

    @Override
    public final Object provide() {
        return ConfigStore.instance.value;
    }
}
