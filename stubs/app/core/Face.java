// Stand-in for Play services vision's Face (com.google.android.gms.vision.face.Face), which the app carries in app.core.
package app.core;

import android.graphics.PointF;

/** A face the camera stand-in reports: its box in preview pixels. */
public class Face {
    public final int id;
    private final PointF position;
    private final float width, height;

    public Face(int id, float left, float top, float width, float height) {
        this.id = id;
        this.position = new PointF(left, top);
        this.width = width;
        this.height = height;
    }

    /** The box's top-left corner (the library's "position"). */
    public PointF center() {
        return position;
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }

    /** Nothing is estimated here; the values are those reported. */
    public void update() {
    }

    public void refresh() {
    }
}
