// Stand-in for ExoPlayer's MediaMetadata (outside code): only what BaseSpan call.
package app.core;

public class MediaMetadata {
    public interface Entry {
    }
}
