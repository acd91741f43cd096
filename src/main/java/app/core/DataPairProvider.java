/*
 * Builds a new DataPair on every get call from one value from each provider. The providers must be
 * SessionFactory and SettingsFactory instances, or get throws ClassCastException.
 */
package app.core;

public final class DataPairProvider implements InstanceSupplier {
    public final ProviderSource<Session> sessionProvider;
    public final ProviderSource<UserSettings> settingsProvider;

    public DataPairProvider(ProviderSource<Session> sessionProvider, ProviderSource<UserSettings> settingsProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new DataPair(
                ((SessionFactory) this.sessionProvider).get(),
                ((SettingsFactory) this.settingsProvider).get());
    }
}
