// Stand-in for Google Mobile Ads SDK's OfflineTrackingFilterContainer (outside code): only what OfflineSignalStatisticsRepository call.
package app.core;

public interface OfflineTrackingFilterContainer {
}
