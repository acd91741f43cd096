// Stand-in for the face-tracker sample's GraphicOverlay (camera device part): draws graphics over the preview, scaled from frame to view.
package com.zendaren.master.mv.views.Camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the frame size and mirroring from setCameraInfo under lock, and on each draw has every
 * listed graphic paint itself, mapping frame to view coordinates, unscaled while that size is
 * zero.
 */
public class GraphicOverlay extends View {
    public final Object lock = new Object();
    public final List<Graphic> graphics = new ArrayList<>();
    public int previewWidth, previewHeight;
    public boolean mirrored;

    /** Something drawn over the preview, in frame coordinates. */
    public abstract static class Graphic {
        public final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public float scaleX(float x) {
            return overlay.previewWidth == 0 ? x : x * overlay.getWidth() / overlay.previewWidth;
        }

        public float scaleY(float y) {
            return overlay.previewHeight == 0 ? y : y * overlay.getHeight() / overlay.previewHeight;
        }

        public float translateX(float x) {
            return overlay.mirrored ? overlay.getWidth() - scaleX(x) : scaleX(x);
        }

        public float translateY(float y) {
            return scaleY(y);
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraInfo(int width, int height, boolean mirrored) {
        synchronized (lock) {
            previewWidth = width;
            previewHeight = height;
            this.mirrored = mirrored;
        }
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
