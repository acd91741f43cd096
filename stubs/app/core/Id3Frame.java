// Stand-in for ExoPlayer's Id3Frame (outside code): only what Id3Decoder call.
package app.core;

public interface Id3Frame {
}
