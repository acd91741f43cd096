/*
 * Rebuilds a ChainedRecord from a Parcel. It reads the end offset from the object header, then
 * loops over tagged fields until that offset, keeping the last value seen for each id. Finally it
 * checks the position before building the record.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ChainedRecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel stay null, or 0 for the number.
        String firstText = null;
        String secondText = null;
        ChainedRecord nested = null;
        IBinder binder = null;
        int number = 0;
        // Field ids: 1 number, 2 and 3 texts, 4 nested record, 5 binder; other ids are skipped.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The id is the low 16 bits of the field header, and the whole int goes to each
            // reader.
            char c = (char) readInt;
            if (c == 1) {
                number = ParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                firstText = ParcelReader.createString(parcel, readInt);
            } else if (c == 3) {
                secondText = ParcelReader.createString(parcel, readInt);
            } else if (c == 4) {
                nested = ParcelReader.createParcelable(parcel, readInt, ChainedRecord.CREATOR);
            } else if (c != 5) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                binder = ParcelReader.readIBinder(parcel, readInt);
            }
        }
        // Checks that the loop stopped exactly at end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ChainedRecord(number, firstText, secondText, nested, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChainedRecord[size];
    }
}
