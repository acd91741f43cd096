/*
 * Provider that assembles the pipeline step for the GENERATE_SIGNALS task. It starts the task from
 * a SignalRequest's future, applies a newly built SignalTransform on the pipeline's executor, and
 * bounds the step with a timeout read from a flag.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SignalGeneratorFactory implements Provider {

    public final ProviderSource<SignalTaskPipeline> generatorProvider;
    public final ProviderSource<SignalTransform> configProvider;
    public final ProviderSource<SignalRequest> clockProvider;

    public SignalGeneratorFactory(ProviderSource<SignalTaskPipeline> generatorProvider, ProviderSource<SignalTransform> configProvider, ProviderSource<SignalRequest> clockProvider) {
        this.generatorProvider = generatorProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        TaskPipeline generator = this.generatorProvider.get();
        // Only the cast provider's contextProvider is used; the transform itself is built here
        // from the static dispatcher and that context.
        SignalTransformProvider configSource = (SignalTransformProvider) this.configProvider;
        Dispatcher dispatcher = ModuleRegistry.dispatcher;
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        SignalContext context = ((SignalContextProvider) configSource.contextProvider).get();
        SignalTransform config = new SignalTransform(dispatcher, context);
        SignalRequest clock = ((SignalRequestProvider) this.clockProvider).get();

        // begin must run first, because transform attaches to the step it returns and runs on that
        // pipeline's executor.
        PipelineStep mgmt = generator.begin(Task.GENERATE_SIGNALS, clock.getFuture());
        PipelineStep task = mgmt.transform(config, mgmt.pipeline.executor);

        Flag<Integer> timeoutFlag = Flags.generateSignalsTimeout;
        // The flag value is read on each get call and taken as seconds.
        return task.withTimeout(FlagRegistry.instance.store.read(timeoutFlag).intValue(), TimeUnit.SECONDS).build();
    }
}
