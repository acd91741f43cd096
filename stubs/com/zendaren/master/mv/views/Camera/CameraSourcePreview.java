// Stand-in for the face-tracker sample's CameraSourcePreview (camera device part): shows the frames the camera stand-in gives.
package com.zendaren.master.mv.views.Camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;

import app.core.CameraSource;

public class CameraSourcePreview extends FrameLayout {
    public GraphicOverlay overlay;
    public CameraSource cameraSource;
    public boolean startRequested;
    private final ImageView frameView;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Starts the camera when a start was asked for and there is a camera. */
    public void startIfReady() throws IOException {
        if (startRequested && cameraSource != null) {
            Bitmap frame = cameraSource.start();
            frameView.setImageBitmap(frame);
            if (overlay != null) {
                overlay.setCameraInfo(frame.getWidth(), frame.getHeight(), cameraSource.facing == 1);
            }
            // Runs the processor once on this thread, while the sample's camera feeds frames
            // continuously.
            cameraSource.frameProcessor.run();
            startRequested = false;
        }
    }
}
