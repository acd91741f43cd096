// Stand-in for Google Mobile Ads SDK's IdleTracker (outside code): only what OfflineSignalStatisticsRepository call.
package app.core;

public interface IdleTracker {
}
