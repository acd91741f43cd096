// Stand-in for Google Mobile Ads SDK's OfflineConfig (outside code): only what OfflineSignalStatisticsRepository call.
package app.core;

public interface OfflineConfig {
}
