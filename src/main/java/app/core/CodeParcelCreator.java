/*
 * Rebuilds a CodeParcel from a parcel written as header-tagged fields, reading fields up to the
 * end position from readHeader and keeping only the integer code.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new CodeParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is a parcel position, so the loop stops at this object's boundary rather than at the
        // end of the parcel.
        int end = ParcelReader.readHeader(parcel);
        // A parcel without field 2 gives code 0.
        int code = 0;
        // Field 2 carries the code; every other field is skipped.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header, which hold the field id.
            if (((char) header) != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                code = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new CodeParcel(code);
    }
}
