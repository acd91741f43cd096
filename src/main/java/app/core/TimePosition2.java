/*
 * An immutable pair of a time in microseconds and a position, with a zero constant and value
 * equality.
 */
package app.core;

public final class TimePosition2 {

    public static final TimePosition2 ZERO = new TimePosition2(0, 0);

    public final long timeUs;
    public final long position;

    public TimePosition2(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals this one.
        if (obj == null || TimePosition2.class != obj.getClass()) {
            return false;
        }
        TimePosition2 other = (TimePosition2) obj;
        return timeUs == other.timeUs && position == other.position;
    }

    @Override
    public final int hashCode() {
        // Uses the low 32 bits of each field; timeUs 1 and position 2 give 33. Equal pairs always
        // hash alike.
        return 31 * (int) timeUs + (int) position;
    }

    @Override
    public final String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
