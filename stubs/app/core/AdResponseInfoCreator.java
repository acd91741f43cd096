// Stand-in for Google Mobile Ads SDK's AdResponseInfo creator: reads the safe-parcel fields 1-5 that AdResponseInfo writes.
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class AdResponseInfoCreator implements Parcelable.Creator<AdResponseInfo> {
    @Override
    public AdResponseInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String responseId = null;
        String mediationAdapter = null;
        AdResponseInfo cause = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: code = SafeParcelReader.readInt(parcel, header); break;
                case 2: responseId = SafeParcelReader.createString(parcel, header); break;
                case 3: mediationAdapter = SafeParcelReader.createString(parcel, header); break;
                case 4: cause = SafeParcelReader.createParcelable(parcel, header, AdResponseInfo.CREATOR); break;
                case 5: binder = SafeParcelReader.readIBinder(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdResponseInfo(code, responseId, mediationAdapter, cause, binder);
    }

    @Override
    public AdResponseInfo[] newArray(int size) {
        return new AdResponseInfo[size];
    }
}
