// Stand-in for Play services' certificate lookup response: whether the certificate is allowed, and why not.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class CertificateResult implements Parcelable {
    public final boolean allowed;
    public final String errorMessage;

    public CertificateResult(boolean allowed, String errorMessage) {
        this.allowed = allowed;
        this.errorMessage = errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, allowed);
        SafeParcelWriter.writeString(parcel, 2, errorMessage, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<CertificateResult> CREATOR = new Parcelable.Creator<CertificateResult>() {
        @Override
        public CertificateResult createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean allowed = false;
            String errorMessage = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: allowed = SafeParcelReader.readBoolean(parcel, header); break;
                    case 2: errorMessage = SafeParcelReader.createString(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new CertificateResult(allowed, errorMessage);
        }

        @Override
        public CertificateResult[] newArray(int size) {
            return new CertificateResult[size];
        }
    };
}
