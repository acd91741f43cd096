// Stand-in for ExoPlayer's First (outside code): only what OffsetSeekMap call.
package app.core;

public class First {
    public int position;
    public int timeUs;
}
