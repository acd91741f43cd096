// Stand-in for Play services' ValueBundleCreator (outside code): reads a ValueBundle back from its safe-parcel field 2 (the bundle).
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ValueBundleCreator implements Parcelable.Creator<ValueBundle> {
    @Override
    public ValueBundle createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        Bundle bundle = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            if (SafeParcelReader.getFieldId(header) == 2) bundle = SafeParcelReader.createBundle(in, header);
            else SafeParcelReader.skipUnknownField(in, header);
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ValueBundle(bundle);
    }

    @Override
    public ValueBundle[] newArray(int size) { return new ValueBundle[size]; }
}
