// Stand-in for Play services's ParcelableModel (outside code): only what DescribedParcelable call.
package app.core;

public interface ParcelableModel {
    int describeContents();
}
