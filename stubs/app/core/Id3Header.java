// Stand-in for ExoPlayer's Id3Decoder.Id3Header: a tag's major version, unsynchronization flag and frames size.
package app.core;

public class Id3Header {
    public final int majorVersion;
    public final boolean isUnsynchronized;
    public final int framesSize;

    public Id3Header(int majorVersion, boolean isUnsynchronized, int framesSize) {
        this.majorVersion = majorVersion;
        this.isUnsynchronized = isUnsynchronized;
        this.framesSize = framesSize;
    }
}
