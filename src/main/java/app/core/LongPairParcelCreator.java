/*
 * Rebuilds a LongPairParcel from a parcel written in a field-header format. It reads fields until
 * the end position given by the object header, skips unknown ids and checks the position landed on
 * that end. Fields that are absent keep their defaults of false and 0.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongPairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long longValue = 0;
        // Returns the position where this object's data ends, which bounds the loop below.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        long longValue2 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch ((char) readHeader) {
                case 1:
                    flag = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 2:
                    longValue2 = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 3:
                    longValue = ParcelReader.readLong(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Verifies the read ended exactly at the object's end position.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Field 3 is passed as the second argument and field 2 as the third.
        return new LongPairParcel(flag, longValue, longValue2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LongPairParcel[i];
    }
}
