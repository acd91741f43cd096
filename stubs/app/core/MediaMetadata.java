// Stand-in for ExoPlayer's MediaMetadata (outside code): only what BaseSpan call.
package app.core;

public class MediaMetadata {
    /** One metadata entry: a Parcelable that may wrap a format and its bytes. */
    public interface Entry extends android.os.Parcelable {
        byte[] getWrappedBytes();
        TrackFormat getWrappedFormat();
    }
}
