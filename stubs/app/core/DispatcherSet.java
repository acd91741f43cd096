// Stand-in for Google Mobile Ads SDK's DispatcherSet (outside code): only what OfflineSignalStatisticsRepository call.
package app.core;

public interface DispatcherSet {
}
