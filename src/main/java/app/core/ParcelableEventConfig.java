/*
 * Parcelable event config with a config object, two flags, an id array, a mode and an extras
 * array. It is written as one parcel object of numbered fields, and CREATOR rebuilds it.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public class ParcelableEventConfig extends DescribedParcelable {

    public ParcelableEventConfig(@RecentlyNonNull ConfigData config, boolean enabled, boolean muted, int[] ids, int mode, int[] extras) {
        this.config = config;
        this.enabled = enabled;
        this.muted = muted;
        this.ids = ids;
        this.mode = mode;
        this.extras = extras;
    }

    @RecentlyNonNull
    public static final Parcelable.Creator<ParcelableEventConfig> CREATOR = new ParcelableEventConfigCreator();


    public final ConfigData config;
    public final boolean enabled;
    public final boolean muted;
    public final int[] ids;
    public final int mode;
    public final int[] extras;


    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // The handle returned here must be passed to finishObjectHeader once every field is
        // written, so the total object size can be filled in.
        int header = CommonUtils.beginObjectHeader(dest, 20293);

        // Field numbers 1, 4 and 6 go through helpers. The booleans and the mode are written
        // inline as a header int followed by the value.
        CommonUtils.writeParcelable(dest, 1, this.config, flags, false);
        // Each header packs the 4-byte size with the field number
        boolean enabledValue = this.enabled;
        dest.writeInt(262146);
        dest.writeInt(enabledValue ? 1 : 0);

        boolean mutedValue = this.muted;
        dest.writeInt(262147);
        dest.writeInt(mutedValue ? 1 : 0);

        CommonUtils.writeIntArray(dest, 4, this.ids, false);
        int modeValue = this.mode;
        dest.writeInt(262149);
        dest.writeInt(modeValue);
        CommonUtils.writeIntArray(dest, 6, this.extras, false);
        // This closes the object only after extras, the last field, so all six fields fall inside
        // the recorded size.
        CommonUtils.finishObjectHeader(dest, header);
    }
}
