package app.core;

/**
 * Called when a story frame has been saved (SaveBitmapTask).
 */
public interface Marker {
    void called(boolean isSuccess);
}
