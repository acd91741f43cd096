// Stand-in for Google Mobile Ads SDK's ServiceRegistry (outside code): only what OfflineSignalStatisticsRepository call.
package app.core;

public class ServiceRegistry {
    public ConfigHolder configHolder;
    public static ServiceRegistry instance;
}
