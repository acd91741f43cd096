/*
 * Wraps another Timeline2 and forwards every overridden count, index and uid query to it
 * unchanged. Window and period counts and first, last, next and previous index lookups are final
 * here. Only getUid and getIndexOfUid can be overridden by subclasses, and the rest of the
 * timeline keeps delegating to the wrapped instance.
 */
package app.core;

public class DelegatingTimeline extends Timeline2 {
    public final Timeline2 timeline;

    public DelegatingTimeline(Timeline2 timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }

    @Override
    public final int getFirstIndex(boolean shuffleModeEnabled) {
        return this.timeline.getFirstIndex(shuffleModeEnabled);
    }

    @Override
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    @Override
    public final int getLastIndex(boolean shuffleModeEnabled) {
        return this.timeline.getLastIndex(shuffleModeEnabled);
    }

    @Override
    public final int getPreviousIndex(int periodIndex, int repeatMode, boolean shuffleModeEnabled) {
        return this.timeline.getPreviousIndex(periodIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getNextIndex(int periodIndex, int repeatMode, boolean shuffleModeEnabled) {
        return this.timeline.getNextIndex(periodIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public Object getUid(int periodIndex) {
        // Not final, unlike the other forwarders, so a subclass can remap uids in both directions
        // while counts and index navigation still come from the wrapped timeline.
        return this.timeline.getUid(periodIndex);
    }

    @Override
    public int getIndexOfUid(Object uid) {
        return this.timeline.getIndexOfUid(uid);
    }
}
