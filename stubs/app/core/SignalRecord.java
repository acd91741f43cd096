// Stand-in for Google Mobile Ads SDK's SignalRecord (outside code): only what OfflineSignalStatisticsRepository call.
package app.core;

public interface SignalRecord {
    long getRequestTime();
    BooleanEnum getSuccessful();
}
