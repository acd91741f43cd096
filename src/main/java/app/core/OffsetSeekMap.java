/*
 * Wraps another seek map and moves every seek point's byte position by a fixed offset. Seek times,
 * duration and seekability come unchanged from the wrapped map.
 */
package app.core;

public final class OffsetSeekMap implements SeekPointMap {
    public final SeekPointMap delegate;
    public final PositionShift shift;

    @Override
    public final long getDurationUs() {
        return this.delegate.getDurationUs();
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        SeekPointPair points = this.delegate.getSeekPoints(timeUs);
        // Only positions move; with an offset of 50, a point at position 100 becomes 150 and keeps
        // its time.
        TimePosition2 first = new TimePosition2(points.first.timeUs, points.first.position + this.shift.offset);
        TimePosition2 second = new TimePosition2(points.second.timeUs, points.second.position + this.shift.offset);
        SeekPointPair shifted = new SeekPointPair(first, second);
        return shifted;
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    public OffsetSeekMap(PositionShift shift, SeekPointMap delegate) {
        super();
        this.shift = shift;
        this.delegate = delegate;
    }
}
