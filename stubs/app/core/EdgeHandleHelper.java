// Stand-in for the cropper library's HandleHelper (outside code): moves the crop window's edges for one handle (its horizontal and vertical edge).
package app.core;

import android.graphics.Rect;

public abstract class EdgeHandleHelper {
    public final Edge horizontalEdge;
    public final Edge verticalEdge;

    public EdgeHandleHelper(Edge horizontalEdge, Edge verticalEdge) {
        this.horizontalEdge = horizontalEdge;
        this.verticalEdge = verticalEdge;
    }

    public abstract void adjustBounds(float x, float y, float aspectRatio, Rect image, float snapRadius);
}
