/*
 * Holds the collaborators used for offline signal statistics and provides a static helper that
 * stores the newest successful request time in the offline_signal_statistics table. The config is
 * read from the service registry once, when the repository is constructed.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class OfflineSignalStatisticsRepository {
    public final Context context;
    public final EventLogger logger;
    public final IdleTracker idlingResource;
    public final OfflineTrackingFilterContainer offlineTrackingFilterContainer;
    public final String appId;
    public final DispatcherSet dispatchers;
    public final OfflineConfig config = ServiceRegistry.instance.configHolder.getConfig();

    public OfflineSignalStatisticsRepository(Context context, EventLogger logger, IdleTracker idlingResource, OfflineTrackingFilterContainer offlineTrackingFilterContainer,
            String appId, DispatcherSet dispatchers) {
        this.context = context;
        this.logger = logger;
        this.idlingResource = idlingResource;
        this.offlineTrackingFilterContainer = offlineTrackingFilterContainer;
        this.appId = appId;
        this.dispatchers = dispatchers;
    }

    /**
     * Scans the records for the largest request time among those marked successful and writes it
     * to the last_successful_request_time row.
     */
    public static final void updateLastSuccessfulRequestTime(SQLiteDatabase database, ArrayList<SignalRecord> records) {
        int size = records.size();
        long latestTime = 0;
        for (int i = 0; i < size; i++) {
            SignalRecord record = (SignalRecord) records.get(i);
            // Failed records never count: successes at 100 and 250 with a failure at 300 give 250,
            // and the strict comparison means times of zero or below are never chosen.
            if (record.getSuccessful() == BooleanEnum.ENUM_TRUE && record.getRequestTime() > latestTime) {
                latestTime = record.getRequestTime();
            }
        }
        // An empty list or one with no successes leaves latestTime at 0, so nothing is written.
        if (latestTime != 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("value", Long.valueOf(latestTime));
            // An update only changes an existing row; if the last_successful_request_time row is
            // absent, nothing is inserted.
            database.update("offline_signal_statistics", contentValues, "statistic_name = 'last_successful_request_time'", null);
        }
    }
}
