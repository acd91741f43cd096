// Stand-in for ExoPlayer's Id3Decoder.FramePredicate: decides from a frame's id bytes whether to decode it.
package app.core;

public interface FramePredicate {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
