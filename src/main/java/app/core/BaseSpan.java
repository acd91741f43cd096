/*
 * Abstract base for metadata entries that hands the wrapped bytes and wrapped format to
 * MetadataEntries and prints the concrete subclass name after a fixed SCTE-35 prefix.
 */
package app.core;

public abstract class BaseSpan implements MediaMetadata.Entry {
    @Override // app.core.MediaMetadata.Entry
    public byte[] getWrappedBytes() {
        return MetadataEntries.wrappedBytes(this);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override // app.core.MediaMetadata.Entry
    public TrackFormat getWrappedFormat() {
        return MetadataEntries.wrappedFormat(this);
    }

    @Override
    public String toString() {
        return ViewUtils.newBuilder("SCTE-35 splice command: type=").append(getClass().getSimpleName()).toString();
    }
}
