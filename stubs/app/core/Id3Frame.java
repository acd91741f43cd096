// Stand-in for ExoPlayer's Id3Frame: one decoded ID3 frame, known by its id.
package app.core;

public interface Id3Frame {
    String getId();
}
