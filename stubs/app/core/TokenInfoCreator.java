// Stand-in for Play services' TokenInfoCreator (outside code): reads a TokenInfo back from its safe-parcel fields (1 provider id, 2 token).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class TokenInfoCreator implements Parcelable.Creator<TokenInfo> {
    @Override
    public TokenInfo createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String providerId = null;
        String token = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: providerId = SafeParcelReader.createString(in, header); break;
                case 2: token = SafeParcelReader.createString(in, header); break;
                default: SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new TokenInfo(providerId, token);
    }

    @Override
    public TokenInfo[] newArray(int size) { return new TokenInfo[size]; }
}
