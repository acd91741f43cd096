// Stand-in for Play services' SafeParcelable (as ParcelableModel): a Parcelable written field by field.
package app.core;

import android.os.Parcelable;

public interface ParcelableModel extends Parcelable {
}
