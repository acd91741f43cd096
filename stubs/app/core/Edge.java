// Stand-in for the cropper library's Edge (outside code): the four edges of the crop window, each with its coordinate, as RectBoundsAdjuster moves them.
package app.core;

import android.graphics.Rect;

public enum Edge {
    LEFT, TOP, RIGHT, BOTTOM;

    public float coordinate;

    public void offset(float distance) { coordinate += distance; }

    /** Moves the edge to the touch point (x for left/right, y for top/bottom), snapping to the image edge within snapRadius and staying inside it. */
    public void moveTo(float x, float y, Rect image, float snapRadius, float aspectRatio) {
        // The aspectRatio argument is unused and the edges may meet, while the cropper library
        // keeps a minimum window size.
        switch (this) {
            case LEFT: coordinate = x - image.left < snapRadius ? image.left : Math.min(x, RIGHT.coordinate); break;
            case RIGHT: coordinate = image.right - x < snapRadius ? image.right : Math.max(x, LEFT.coordinate); break;
            case TOP: coordinate = y - image.top < snapRadius ? image.top : Math.min(y, BOTTOM.coordinate); break;
            default: coordinate = image.bottom - y < snapRadius ? image.bottom : Math.max(y, TOP.coordinate); break;
        }
    }

    /** Sets this edge so the window has the given width/height ratio, the opposite edges fixed. */
    public void fitAspectRatio(float aspectRatio) { coordinate = fitted(aspectRatio); }

    private float fitted(float aspectRatio) {
        switch (this) {
            case LEFT: return RIGHT.coordinate - (BOTTOM.coordinate - TOP.coordinate) * aspectRatio;
            case RIGHT: return LEFT.coordinate + (BOTTOM.coordinate - TOP.coordinate) * aspectRatio;
            case TOP: return BOTTOM.coordinate - (RIGHT.coordinate - LEFT.coordinate) / aspectRatio;
            default: return TOP.coordinate + (RIGHT.coordinate - LEFT.coordinate) / aspectRatio;
        }
    }

    /** Whether this edge is closer than margin to (or past) the image's same edge. */
    public boolean isOutOf(Rect image, float margin) {
        switch (this) {
            case LEFT: return coordinate - image.left < margin;
            case TOP: return coordinate - image.top < margin;
            case RIGHT: return image.right - coordinate < margin;
            default: return image.bottom - coordinate < margin;
        }
    }

    /** Whether fitting this edge to the ratio, once the given edge is snapped to the image, would leave the image. */
    public boolean wouldExceed(Edge snapped, Rect image, float aspectRatio) {
        float saved = snapped.coordinate;
        snapped.snapDistance(image);
        float c = fitted(aspectRatio);
        snapped.coordinate = saved;
        return (this == LEFT || this == RIGHT) ? c < image.left || c > image.right : c < image.top || c > image.bottom;
    }

    /** Snaps the edge onto the image's same edge; returns how far it moved. */
    public float snapDistance(Rect image) {
        float old = coordinate;
        switch (this) {
            case LEFT: coordinate = image.left; break;
            case TOP: coordinate = image.top; break;
            case RIGHT: coordinate = image.right; break;
            default: coordinate = image.bottom; break;
        }
        return coordinate - old;
    }
}
