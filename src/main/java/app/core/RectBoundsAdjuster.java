/*
 * Moves the crop bounds, then resizes the top and bottom edges so the height equals width divided
 * by aspectRatio. If either edge then crosses the rect, the opposite edge is shifted by the snap
 * distance and the ratio is refitted. The Edge coordinates are shared static state, so every Edge
 * user sees these changes.
 */
package app.core;

import android.graphics.Rect;

public class RectBoundsAdjuster extends EdgeHandleHelper {
    public Edge bounds;

    public RectBoundsAdjuster(Edge critSect) {
        super(null, critSect);
        this.bounds = critSect;
    }

    @Override // app.core.EdgeHandleHelper
    public void adjustBounds(float scale, float bias, float aspectRatio, Rect list, float windowSize) {
        this.bounds.moveTo(scale, bias, list, windowSize, aspectRatio);
        float left = Edge.LEFT.coordinate;
        Edge top = Edge.TOP;
        float topCoordinate = top.coordinate;
        float right = Edge.RIGHT.coordinate;
        Edge bottom = Edge.BOTTOM;
        float bottomCoordinate = bottom.coordinate;
        // spread the height difference needed for the ratio evenly over top and bottom
        float excess = (((right - left) / aspectRatio) - (bottomCoordinate - topCoordinate)) / 2.0f;
        // For example, with a width of 200, a ratio of 2 and a height of 80, the excess is (100 -
        // 80) / 2 = 10. Top then moves up by 10 and bottom moves down by 10.
        top.coordinate = topCoordinate - excess;
        bottom.coordinate = bottomCoordinate + excess;
        // The correction applies only when moving the bounds edge would not itself push past the
        // rect at this ratio.
        if (top.isOutOf(list, windowSize) && !this.bounds.wouldExceed(top, list, aspectRatio)) {
            bottom.offset(-top.snapDistance(list));
            this.bounds.fitAspectRatio(aspectRatio);
        }
        if (bottom.isOutOf(list, windowSize) && !this.bounds.wouldExceed(bottom, list, aspectRatio)) {
            top.offset(-bottom.snapDistance(list));
            this.bounds.fitAspectRatio(aspectRatio);
        }
    }
}
