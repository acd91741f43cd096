// Stand-in for Play services vision's Detector, which the app carries in app.core.
package app.core;

import android.util.SparseArray;

/** Finds items in frames and hands each frame's items to its processor. */
public abstract class Detector<T> {
    public final Object lock = new Object();
    public Processor<T> processor;

    public interface Processor<T> {
        void receiveDetections(SparseArray<T> items);

        void release();
    }

    public abstract SparseArray<T> detect(android.graphics.Bitmap frame);

    /** Runs detection on a frame and passes the result on. */
    public void receiveFrame(android.graphics.Bitmap frame) {
        SparseArray<T> items = detect(frame);
        synchronized (lock) {
            if (processor != null) {
                processor.receiveDetections(items);
            }
        }
    }
}
