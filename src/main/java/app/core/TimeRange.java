/*
 * Mutable, serializable pair of start and end times; nothing here checks that start comes before
 * end.
 */
package app.core;

import java.io.Serializable;

public class TimeRange implements Serializable {
    public long startTime;
    public long endTime;

    public TimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
