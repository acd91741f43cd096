// Stand-in for Play services' AppContext (outside code): only what BundleTaskAdapter, CacheClient, DeferredPersistTask, RedirectingConnector call.
package app.core;

public class AppContext {
    public static AppContext INSTANCE;
    public BundleParser bundleParser;
    public Executor executor;
    public static AppContext instance;
    public Persistence persistence;
    public RequestConfig requestConfig;
    public Settings settings;
}
