// Stand-in for Play services vision's FaceDetector, which the app carries in app.core: reports the faces it is told of.
package app.core;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The device has no face finder here: the faces "seen" in every frame are those in
 * {@link #reportedFaces} (a test sets them; by default one face in the middle of the frame).
 */
public class FaceDetector extends Detector<Face> {
    public static final List<Face> reportedFaces = new ArrayList<>();
    public final FaceDetectorBuilder builder;
    public final Delegate delegate = new Delegate();

    public static class Delegate {
        /**
         * Always true, while Play services' detector reports false until its native library
         * downloads.
         */
        public boolean isOperational() {
            return true;
        }
    }

    public FaceDetector(FaceDetectorBuilder builder, Object unused) {
        this.builder = builder;
    }

    @Override
    public SparseArray<Face> detect(Bitmap frame) {
        SparseArray<Face> faces = new SparseArray<>();
        if (reportedFaces.isEmpty()) {
            faces.put(0, new Face(0, frame.getWidth() / 3f, frame.getHeight() / 4f, frame.getWidth() / 3f, frame.getHeight() / 2f));
        }
        for (Face face : reportedFaces) {
            faces.put(face.id, face);
        }
        return faces;
    }
}
