package app.core;

import android.graphics.Bitmap;

/**
 * Values handed from one screen to the next: the chosen template's length in seconds and the
 * pictures the photo editor opens with.
 */
public class AppState {
    /**
     * Static, so each value stays until a later screen overwrites it.
     */
    public static int duration;
    public static Bitmap previewBitmap;
    public static Bitmap overlayBitmap;
}
