/*
 * Immutable value compared field by field. ZERO holds both values at 0 and can be shared because
 * its fields are final.
 */
package app.core;

/** A time in microseconds paired with a position. */
public final class TimePosition {

  public static final TimePosition ZERO = new TimePosition(0, 0);

  public final long timeUs;
  public final long position;

  public TimePosition(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    TimePosition timeAndPosition = (TimePosition) o;

    return timeUs == timeAndPosition.timeUs && position == timeAndPosition.position;
  }

  @Override
  public int hashCode() {
    // Each long is cut to its low 32 bits before mixing, so times that differ only above bit 31
    // share a hash; equals still compares the full values.
    int result = (int) timeUs;
    result = 31 * result + (int) position;
    return result;
  }

  @Override
  public String toString() {
    return GeometryUtil.builder("[timeUs=").append(timeUs).append(", position=").append(position).append("]").toString();
  }
}
