// Stand-in for Google Mobile Ads SDK's AdExecutors (outside code): only what AdViewLoader, BannerRtbAdLoader, SetProviderFactory, ViewAdConverter call.
package app.core;

public class AdExecutors {
    public static java.util.concurrent.Executor callbackExecutor;
    public static Object defaultExecutor;
    public static Object uiExecutor;
    public static Object workerExecutor;
}
