/*
 * Rebuilds a ParcelResult from a parcel made of a header that gives the end position, followed by
 * tagged fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int id = 0;
        ResultData data = null;
        while (parcel.dataPosition() < end) {
            int val = parcel.readInt();
            // The low 16 bits of each field header are the field id: 1 is the int id and 2 the
            // ResultData. Any other id is skipped, and absent fields stay 0 and null.
            char c = (char) val;
            if (c == 1) {
                id = ParcelReader.readInt(parcel, val);
            } else if (c != 2) {
                ParcelReader.skipUnknownField(parcel, val);
            } else {
                data = ParcelReader.createParcelable(parcel, val, ResultData.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelResult(id, data);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ParcelResult[n];
    }
}
