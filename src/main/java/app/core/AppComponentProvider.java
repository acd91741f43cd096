/*
 * Builds a new AppComponent each time get() is called, from five injected providers plus a fresh
 * ComponentState. The constructor stores five of its six providers, and get() reads each of them
 * in argument order. The mapper is taken by casting the transformer provider itself to
 * MapperFactory, so that provider must be one.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponentProvider implements BindingFactory
{
    public final ProviderSource<Context> contextProvider;
    public final ProviderSource<Executor> executorProvider;
    public final ProviderSource<RuntimeConfig> runtimeConfigProvider;
    public final ProviderSource<ValueMapper<MapperInput, MapperOutput>> transformerProvider;
    public final ProviderSource<LoadManager> managerProvider;

    public AppComponentProvider(
            final ProviderSource<Context> contextProvider,
            final ProviderSource<Executor> executorProvider,
            final ProviderSource<RuntimeConfig> runtimeConfigProvider,
            final ProviderSource<ValueMapper<MapperInput, MapperOutput>> transformerProvider,
            final ProviderSource<LoadManager> managerProvider,
            final ProviderSource<ComponentState> ignored
    ) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.runtimeConfigProvider = runtimeConfigProvider;
        this.transformerProvider = transformerProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        // Each call yields a separate AppComponent with its own new ComponentState; the sixth
        // constructor argument is not stored and plays no part here. A transformer provider that
        // is not a MapperFactory fails with ClassCastException.
        return new AppComponent(
                this.contextProvider.get(),
                this.executorProvider.get(),
                this.runtimeConfigProvider.get(),
                ((MapperFactory) this.transformerProvider).get(),
                this.managerProvider.get(),
                new ComponentState()
        );
    }
}
