/*
 * Immutable pair of start and end times that round-trips through a Parcel, plus a helper that
 * decodes an optional 33-bit time field from a ByteParser.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeSpan extends BaseSpan {
    public static final Parcelable.Creator<TimeSpan> CREATOR;
    public final long endTime;
    public final long startTime;

    static {
        CREATOR = new Parcelable.Creator<TimeSpan>() {
            @Override
            public TimeSpan createFromParcel(Parcel source) {
                // Java evaluates arguments left to right, so the first long read becomes
                // startTime, matching the order in which writeToParcel writes them.
                return new TimeSpan(source.readLong(), source.readLong(), null);
            }

            @Override
            public TimeSpan[] newArray(int size) {
                return new TimeSpan[size];
            }
        };
    }

    public TimeSpan(long startTime, long endTime, TimeSpanMeta marker) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public TimeSpan(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    // Bit 7 of the first byte flags a 33-bit time, which is offset and wrapped to 33 bits
    public static long read(ByteParser input, long ptsTimeBase) {
        long subsecondTicks;
        // Only bits 7 and 0 of this byte are used, and bit 0 becomes bit 32 of the time.
        long value = input.readUnsignedByte();
        if ((128 & value) != 0) {
            // Masking wraps the sum: a first byte of 0x81, a next int of 0xFFFFFFFF and a
            // ptsTimeBase of 1 give 0x200000000, which masks to 0.
            subsecondTicks = 0x1ffffffffL & ((((value & 1) << 32) | input.readUnsignedInt()) + ptsTimeBase);
        } else {
            // Without the flag no further bytes are read, and this fixed negative constant is
            // returned.
            subsecondTicks = -9223372036854775807L;
        }
        return subsecondTicks;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
    }
}
