// Stand-in for Play services' ParcelableModel (outside code): only what DescribedParcelable call.
package app.core;

public interface ParcelableModel {
    int describeContents();
}
