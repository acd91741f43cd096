package app.core;

/** The face sticker chosen in the camera: its kind, its name and the picture files the overlay draws. */
public class StickerConfig {
    /**
     * Static, so one face sticker is shared app-wide; each field stays null until it is set.
     */
    public static String type;
    public static String name;
    public static String path;
    public static String previewPath;
}
