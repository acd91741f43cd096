// Stands in for ExoPlayer's Timeline: the windows the player has prepared (one per progressive source).
package app.core;

public class Timeline {

    public static final class Window {
        public boolean isDynamic;
    }

    private final int windowCount;

    public Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    public int getFirstWindowIndex() {
        return isEmpty() ? -1 : 0;
    }

    public int getLastWindowIndex() {
        return windowCount - 1;
    }

    /** Repeat mode 1 stays on the window, 2 wraps from the last to the first, 0 ends (-1) after the last. */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == getLastWindowIndex()) {
            return repeatMode == 2 ? getFirstWindowIndex() : -1;
        }
        return windowIndex + 1;
    }

    /** A progressive file has a fixed length, so no window is dynamic. */
    public Window getWindow(int windowIndex, Window window) {
        window.isDynamic = false;
        return window;
    }
}
