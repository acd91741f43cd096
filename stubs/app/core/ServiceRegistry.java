// Stand-in for Google Mobile Ads SDK's ServiceRegistry (outside code): only what OfflineSignalStatisticsRepository call.
package app.core;

public class ServiceRegistry {
    public final OfflineConfigHolder configHolder = new OfflineConfigHolder();
    public static final ServiceRegistry instance = new ServiceRegistry();
}
