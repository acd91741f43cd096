/*
 * Factory whose get reads a set of task pairs and an ad configuration from its two providers and
 * combines them into a new ConfiguredTaskSet on each call.
 */
package app.core;

import java.util.Set;

public final class ConfigSetProvider implements InstanceFactory {

    public final ProviderSource<Set<TaskPair>> setProvider;
    public final ProviderSource<AdConfiguration> configProvider;

    public ConfigSetProvider(ProviderSource<Set<TaskPair>> setProvider, ProviderSource<AdConfiguration> configProvider) {
        this.setProvider = setProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The set provider is cast to SetInstanceFactory, so any other ProviderSource
        // implementation makes get throw ClassCastException.
        Set set = ((SetInstanceFactory) setProvider).get();
        AdConfiguration config = configProvider.get();
        return new ConfiguredTaskSet(set, config);
    }
}
