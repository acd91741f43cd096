// Stand-in for ExoPlayer's Second (outside code): only what OffsetSeekMap call.
package app.core;

public class Second {
    public int position;
    public int timeUs;
}
