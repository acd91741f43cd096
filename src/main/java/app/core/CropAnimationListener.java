package app.core;

/** Steps of a crop view animation: start, each frame's progress (0..1), end. */
public interface CropAnimationListener {
    void onAnimationStart();

    /**
     * Called between start and end, with progress from 0 to 1.
     */
    void onAnimationUpdate(float progress);

    void onAnimationEnd();
}
