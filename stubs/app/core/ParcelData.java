// Stand-in for Play services' ParcelData (outside code): only what ParcelCreator call.
package app.core;

import android.os.Parcel;

public class ParcelData {
    public ParcelData() { }
    public ParcelData(Parcel p0) { }
}
