package app.core;

/** A raw touch position (width = x, height = y, in screen pixels). */
public class TouchPoint {
    /**
     * Holds x despite the name; height holds y.
     */
    public final int width;
    public final int height;

    public TouchPoint(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
