// Stand-in for ExoPlayer's Format (outside code): only what H264Reader call.
package app.core;

public class Format {
    public Format() { }
    public Format(FormatBuilder p0) { }
}
