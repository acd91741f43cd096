// Stand-in for Play services' ParcelableEventConfigCreator (outside code): reads a ParcelableEventConfig back from its safe-parcel fields 2-6 (field 1, the config, has no creator here and is skipped).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ParcelableEventConfigCreator implements Parcelable.Creator<ParcelableEventConfig> {
    @Override
    public ParcelableEventConfig createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        boolean enabled = false, muted = false;
        int[] ids = null, extras = null;
        int mode = 0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            // Field 1 falls to the default branch and is skipped like any unknown id.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: enabled = SafeParcelReader.readBoolean(in, header); break;
                case 3: muted = SafeParcelReader.readBoolean(in, header); break;
                case 4: ids = SafeParcelReader.createIntArray(in, header); break;
                case 5: mode = SafeParcelReader.readInt(in, header); break;
                case 6: extras = SafeParcelReader.createIntArray(in, header); break;
                default: SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ParcelableEventConfig(null, enabled, muted, ids, mode, extras);
    }

    @Override
    public ParcelableEventConfig[] newArray(int size) { return new ParcelableEventConfig[size]; }
}
