/*
 * Seek index over an indexed table: getSeekPoints binary-searches the index for the chunk of the
 * requested time and turns the found entry, and possibly the next, into seek positions.
 * createSeekPoint converts table time units to microseconds with the table's timescale and adds
 * timeOffsetUs to the position value. isSeekable returns true in every case, and duration comes
 * from the table.
 */
package app.core;

public final class TimeSeekMap implements SeekIndex {
  public final long timeOffsetUs;
  public final SeekTable table;

  @Override
  public final boolean isSeekable() {
    return true;
  }

  public final SeekPosition createSeekPoint(long timeUs, long offset) {
    // Example: timescale 90000 and a time of 180000 give 1000000 * 180000 / 90000 = 2000000
    // microseconds.
    long seekTimeUs = 1000000L * timeUs / table.timescale;
    return new SeekPosition(seekTimeUs, timeOffsetUs + offset);
  }

  @Override
  public final SeekMapResult getSeekPoints(long timeUs) {
    // The table must already hold an index.
    Checks.checkNotNull(this.table.index);
    long sizeAtIndex;

    SeekTable table = this.table;
    IndexData indexData = table.index;
    long[] times = indexData.offsets;
    long[] sampleCounts = indexData.sizes;
    int index = SearchUtils.binarySearch(times, table.chunkFor(timeUs), true, false);
    long offsetUs;

    // An index of -1 maps to time 0 and position 0 before timeOffsetUs is added.
    if (index == -1) {
      offsetUs = 0L;
    } else {
      offsetUs = times[index];
    }

    SeekPosition seekPoint1;

    if (index == -1) {
      sizeAtIndex = 0L;
    } else {
      sizeAtIndex = sampleCounts[index];
    }

    seekPoint1 = this.createSeekPoint(offsetUs, sizeAtIndex);
    int lastIndex = (times.length - 1);
    SeekPosition nextPoint;
    // A second point is added only when the found point's time differs from the requested timeUs
    // and a next entry exists; otherwise both halves of the result are the same point.
    if (seekPoint1.timeUs != timeUs && index != lastIndex) {
      int nextIndex = index + 1;
      nextPoint = this.createSeekPoint(times[nextIndex], sampleCounts[nextIndex]);
      return new SeekMapResult(seekPoint1, nextPoint);
    } else {
      return new SeekMapResult(seekPoint1, seekPoint1);
    }
  }

  @Override
  public final long getDurationUs() {
    return this.table.getDurationUs();
  }

  public TimeSeekMap(SeekTable table, long timeOffsetUs) {
    super();
    this.table = table;
    this.timeOffsetUs = timeOffsetUs;
  }
}
