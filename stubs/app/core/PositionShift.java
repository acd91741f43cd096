// Stand-in for ExoPlayer's PositionShift (outside code): only what OffsetSeekMap call.
package app.core;

public class PositionShift {
    public int offset;
}
