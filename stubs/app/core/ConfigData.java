// Stand-in for Play services' ConfigData (outside code): only what ParcelableEventConfig call.
package app.core;

public interface ConfigData extends android.os.Parcelable {
}
