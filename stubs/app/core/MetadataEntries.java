// Stand-in for ExoPlayer's MetadataEntries (outside code): only what BaseSpan call.
package app.core;

/** ExoPlayer's Metadata.Entry defaults: an entry wraps no format and no bytes. */
public class MetadataEntries {
    public static byte[] wrappedBytes(BaseSpan p0) { return null; }
    public static TrackFormat wrappedFormat(BaseSpan p0) { return null; }
}
