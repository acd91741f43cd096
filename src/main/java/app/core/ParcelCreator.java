/*
 * Parcelable creator that rebuilds ParcelData from a parcel and allocates ParcelData arrays of the
 * requested length, with null entries, for bulk unparceling.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelData(parcel);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ParcelData[n];
    }

}
