/*
 * Parcelable whose whole state is one Bundle. It is built either from a Builder's extras, which
 * are cloned so later builder edits do not leak in, or from a Parcel, and writeToParcel writes
 * that same Bundle back out.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleParcelable2<P extends BundleParcelable2, E extends BundleParcelable2.Builder> implements Parcelable {
    public final Bundle bundle;

    public BundleParcelable2(Builder<P, E> builder) {
        this.bundle = (Bundle) builder.extras.clone();
    }

    public BundleParcelable2(Parcel parcel) {
        // The Bundle is read with Builder's class loader, so Parcelable values stored inside it
        // can be rebuilt on reading.
        this.bundle = parcel.readBundle(Builder.class.getClassLoader());
    }

    public static abstract class Builder<P extends BundleParcelable2, E extends Builder> {
        public Bundle extras = new Bundle();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.bundle);
    }
}
