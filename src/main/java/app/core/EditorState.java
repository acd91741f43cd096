package app.core;

import android.graphics.Bitmap;

import com.zendaren.master.mv.model.PhotoEditorSticker;
import com.zendaren.master.mv.model.wallpaper;

import java.util.ArrayList;

/**
 * The photo editors' shared state: the edited picture handed to the save screen, and the
 * wallpaper and sticker lists loaded once with the loader that fills them.
 */
public class EditorState {
    /**
     * Made on the first getInstance call. The synchronized getter gives every thread the same
     * object.
     */
    private static EditorState instance;

    /**
     * Static, so the lists outlive any one screen.
     */
    public static ArrayList<wallpaper> wallpapers = new ArrayList<>();
    public static ArrayList<PhotoEditorSticker> stickers = new ArrayList<>();
    /** The loaders are kept here while they fill the lists. */
    public static Object storage;
    public static Object stickerLoader;

    /**
     * The edited picture, kept here until the save screen takes it.
     */
    public Bitmap editedBitmap;

    public static synchronized EditorState getInstance() {
        if (instance == null) instance = new EditorState();
        return instance;
    }
}
