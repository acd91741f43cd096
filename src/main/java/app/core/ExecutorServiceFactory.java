/*
 * Injection provider whose get builds a new BackgroundWorker on each call from its collaborators.
 * Several providers are cast to concrete provider classes and read through their own accessors or
 * fields, so a different ProviderSource implementation there fails with ClassCastException. The
 * dispatcher comes from the static ModuleRegistry field, not from a provider. The dispatcher and
 * the weak context reference are both null-checked before construction.
 */
package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorServiceFactory
        implements Provider {
    public final ProviderSource<Executor> executorProvider;
    public final ProviderSource<Context> contextProvider;
    public final ProviderSource<WeakReference<Context>> weakContextProvider;
    public final ProviderSource<TaskTracker> taskTrackerProvider;
    public final ProviderSource<ScheduledExecutorService> scheduledExecutorProvider;
    public final ProviderSource<EventLogger> eventLoggerProvider;
    public final ProviderSource<RuntimeInfo> runtimeInfoProvider;
    public final ProviderSource<AdListenerSet> listenerSetProvider;

    /**
     * Only stores providers; nothing is resolved until get runs.
     */
    public ExecutorServiceFactory(ProviderSource<Executor> executorProvider, ProviderSource<Context> contextProvider, ProviderSource<WeakReference<Context>> weakContextProvider, ProviderSource<Executor> backgroundExecutorProvider, ProviderSource<TaskTracker> taskTrackerProvider, ProviderSource<ScheduledExecutorService> scheduledExecutorProvider, ProviderSource<EventLogger> eventLoggerProvider, ProviderSource<RuntimeInfo> runtimeInfoProvider, ProviderSource<AdListenerSet> listenerSetProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.weakContextProvider = weakContextProvider;
        this.taskTrackerProvider = taskTrackerProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.runtimeInfoProvider = runtimeInfoProvider;
        this.listenerSetProvider = listenerSetProvider;
    }

    @Override
    public final Object get() {
        Executor executor = this.executorProvider.get();
        // Cast to ContextProvider so its getContext is called instead of the generic get.
        Context context = ((ContextProvider) this.contextProvider)
                .getContext();
        // Reads the weak reference straight from the provider's module; a null value fails with
        // NullPointerException carrying the shown message.
        WeakReference<Context> weakContext = ((WeakContextProvider) this.weakContextProvider).module.weakContext;
        Objects.requireNonNull(weakContext, "Cannot return null from a non-@Nullable @Provides method");
        // Shared static dispatcher; ModuleRegistry must have it set before get runs.
        Dispatcher dispatcher = ModuleRegistry.dispatcher;
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        TaskTracker taskTracker = this.taskTrackerProvider.get();
        ScheduledExecutorService scheduledExecutor = this.scheduledExecutorProvider.get();
        EventLogger eventLogger = this.eventLoggerProvider.get();
        // Cast to RuntimeInfoProvider to call getInfo.
        RuntimeInfo runtimeInfo = ((RuntimeInfoProvider) this.runtimeInfoProvider)
                .getInfo();
        // The raw set from the set factory is wrapped in a new AdListenerSet on each call.
        Set set = ((SetFactory) ((ListenerSetProvider) this.listenerSetProvider)
                .listenersProvider).get();
        AdListenerSet listenerSet = new AdListenerSet(set);
        // Nothing is cached, so every call yields a distinct worker with its own listener set
        // wrapper.
        return new BackgroundWorker(executor, context, weakContext, dispatcher, taskTracker, scheduledExecutor, eventLogger, runtimeInfo, listenerSet);
    }
}
