/*
 * Builds a new ServiceBinding on each get call. It pairs the shared default task executor with
 * either the alternate or the primary service, picked by the registry's current value of a boolean
 * flag. Both providers are queried on every call, whichever service ends up chosen.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Factory that picks one of two providers depending on the value of a boolean flag.
 */
public final class SchedulerFactory implements ValueFactory {

    public final ProviderSource<PrimaryService> primaryProvider;

    public final ProviderSource<AlternateService> fallbackProvider;

    public SchedulerFactory(
            final ProviderSource<PrimaryService> primaryProvider,
            final ProviderSource<Executor> executorProvider,
            final ProviderSource<AlternateService> fallbackProvider) {

        this.primaryProvider = primaryProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        PrimaryService masterScheduler = this.primaryProvider.get();
        TaskExecutor mainThreadFallback = SharedExecutors.DEFAULT;

        // Throws NullPointerException with this message if the shared default executor is null.
        Objects.requireNonNull(mainThreadFallback, "Cannot return null from a non-@Nullable @Provides method");

        AlternateService mlScheduler = this.fallbackProvider.get();

        FlagBase<Boolean> mlSchedulerFlag = Flags.ALTERNATE_SERVICE_ENABLED;

        // A true flag selects the alternate service and false selects the primary one.
        return new ServiceBinding(
                (FlagRegistry.instance.flags.getValue(mlSchedulerFlag).booleanValue() ? mlScheduler : masterScheduler),
                mainThreadFallback
        );
    }

}
