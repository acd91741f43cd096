// Stand-in for ExoPlayer's FramePredicate (outside code): only what Id3Decoder call.
package app.core;

public interface FramePredicate {
}
