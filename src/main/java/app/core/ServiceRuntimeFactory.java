/*
 * Factory that builds a ServiceRuntime from five injected providers. Each get() call asks every
 * provider for a fresh value and wraps them in a new ServiceRuntime, so no runtime is cached here.
 */
package app.core;

public final class ServiceRuntimeFactory implements ValueProvider {
    public final ValueProvider<TimeSource> firstTimeProvider;
    public final ValueProvider<TimeSource> secondTimeProvider;
    public final ValueProvider<TaskRunner> taskRunnerProvider;
    public final ValueProvider<StartupTask> startupTaskProvider;
    public final ValueProvider<ResultCallback> resultCallbackProvider;

    /**
     * Parameter order differs from field order: the result-callback provider comes third, before
     * the task runner and the startup task.
     */
    public ServiceRuntimeFactory(ValueProvider<TimeSource> firstTimeProvider, ValueProvider<TimeSource> secondTimeProvider, ValueProvider<ResultCallback> resultCallbackProvider, ValueProvider<TaskRunner> taskRunnerProvider, ValueProvider<StartupTask> startupTaskProvider) {
        this.firstTimeProvider = firstTimeProvider;
        this.secondTimeProvider = secondTimeProvider;
        this.resultCallbackProvider = resultCallbackProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.startupTaskProvider = startupTaskProvider;
    }

    @Override
    public Object get() {
        // Providers are queried in this fixed order, and the values are passed to ServiceRuntime
        // in the same order.
        TimeSource firstTime = this.firstTimeProvider.get();
        TimeSource secondTime = this.secondTimeProvider.get();
        ResultCallback resultCallback = this.resultCallbackProvider.get();
        TaskRunner taskRunner = this.taskRunnerProvider.get();
        StartupTask startupTask = this.startupTaskProvider.get();
        return new ServiceRuntime(firstTime, secondTime, resultCallback, taskRunner, startupTask);
    }
}
