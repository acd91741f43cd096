package app.core;

/** Width and height of the last video read into a collage frame (its full crop rectangle). */
public class VideoSize {
    /**
     * Static, so one value is shared by the whole app; each video read overwrites the last.
     */
    public static int width;
    public static int height;
}
