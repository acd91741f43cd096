// Stand-in for Play services vision's CameraSource (the camera device), which the app carries in app.core.
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * The camera: its frames are the picture {@link #framePicture} (a test may set another), by default
 * stubs/camera/frame.png; each started frame goes through the face detector.
 */
public class CameraSource {
    public static File framePicture = new File("stubs/camera/frame.png");

    public final Object cameraLock = new Object();
    public Camera camera;
    public Context context;
    public int requestedPreviewWidth;
    public int requestedPreviewHeight;
    public int facing;
    public float requestedFps;
    public boolean autoFocusEnabled;
    public FrameProcessingRunnable frameProcessor;
    public Bitmap frame;

    public CameraSource(Object unused) {
    }

    /** Takes the next frame, to be shown and handed to the detector. */
    public Bitmap start() throws IOException {
        // Frames come from a file here; a missing or unreadable picture throws IOException.
        frame = BitmapFactory.decodeFile(framePicture.getPath());
        if (frame == null) {
            throw new IOException("No camera picture at " + framePicture);
        }
        if (camera == null) {
            camera = Camera.open();
        }
        return frame;
    }

    /**
     * Does nothing here; the real stop() closes the camera and stops frame delivery.
     */
    public void stop() {
    }

    public void release() {
        frame = null;
        if (camera != null) {
            camera.release();
            camera = null;
        }
        if (frameProcessor != null) {
            synchronized (frameProcessor.detector.lock) {
                if (frameProcessor.detector.processor != null) {
                    frameProcessor.detector.processor.release();
                }
            }
        }
    }

    /** Gives the current frame to the detector. */
    public class FrameProcessingRunnable implements Runnable {
        public final Detector<?> detector;

        public FrameProcessingRunnable(Detector<?> detector) {
            this.detector = detector;
        }

        @Override
        public void run() {
            if (frame != null) {
                detector.receiveFrame(frame);
            }
        }
    }

    /** Passes the shutter moment on. */
    public static class ShutterCallbackAdapter implements Camera.ShutterCallback {
        public Runnable callback;

        public ShutterCallbackAdapter(Object unused) {
        }

        @Override
        public void onShutter() {
            if (callback != null) {
                callback.run();
            }
        }
    }

    /** Passes the JPEG picture on; here the picture is the current frame. */
    public class PictureCallbackAdapter implements Camera.PictureCallback {
        public PictureCallback callback;

        public PictureCallbackAdapter(Object unused) {
        }

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            if (data == null || data.length == 0) {
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                frame.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
                data = jpeg.toByteArray();
            }
            if (callback != null) {
                callback.onPictureTaken(data);
            }
        }
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] data);
    }
}
