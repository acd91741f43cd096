package app.core;

import android.graphics.PointF;

/** A 2D vector (the span between two fingers). */
public class Vector2 extends PointF {
    public void set(Vector2 other) {
        set(other.x, other.y);
    }

    /** The angle in degrees turning a into b (positive clockwise on screen). */
    public static float angleBetween(Vector2 a, Vector2 b) {
        // Not wrapped, so the result lies in -360..360. From 170° to -170° gives -340, not 20.
        return (float) Math.toDegrees(Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x));
    }
}
