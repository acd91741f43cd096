// Stand-in for Google Mobile Ads SDK's adapter status entry (outside code): one adapter's name, state, latency and description, read from a safe parcel (fields 1-4).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class StatusEntry implements Parcelable {
    public final String adapterName;
    public final boolean initialized;
    public final int latency;
    public final String description;

    public StatusEntry(String adapterName, boolean initialized, int latency, String description) {
        this.adapterName = adapterName;
        this.initialized = initialized;
        this.latency = latency;
        this.description = description;
    }

    public static final Parcelable.Creator<StatusEntry> CREATOR = new Parcelable.Creator<StatusEntry>() {
        @Override
        public StatusEntry createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String name = null, description = null;
            boolean initialized = false;
            int latency = 0;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: name = SafeParcelReader.createString(in, header); break;
                    case 2: initialized = SafeParcelReader.readBoolean(in, header); break;
                    case 3: latency = SafeParcelReader.readInt(in, header); break;
                    case 4: description = SafeParcelReader.createString(in, header); break;
                    default: SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new StatusEntry(name, initialized, latency, description);
        }

        @Override
        public StatusEntry[] newArray(int size) { return new StatusEntry[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, adapterName, false);
        SafeParcelWriter.writeBoolean(dest, 2, initialized);
        SafeParcelWriter.writeInt(dest, 3, latency);
        SafeParcelWriter.writeString(dest, 4, description, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
