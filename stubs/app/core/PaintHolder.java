// Stand-in for a library's PaintHolder (outside code): only what RingDrawable call.
package app.core;

public class PaintHolder {
    public Paint paint;
}
