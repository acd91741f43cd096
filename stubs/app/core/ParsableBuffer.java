// Stand-in for ExoPlayer's ParsableByteArray as FrameHeader and HeaderParser name it (ParsableBuffer).
package app.core;

public class ParsableBuffer extends ParsableByteArray {
}
