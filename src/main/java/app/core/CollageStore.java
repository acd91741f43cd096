package app.core;

import com.zendaren.master.mv.model.BorderAttribute;
import com.zendaren.master.mv.model.CollageData;
import com.zendaren.master.mv.model.StickerData;
import com.zendaren.master.mv.utils.BorderFrameLayout;

import java.util.ArrayList;

/** The collage being edited: its frames, their border sides and views, and the placed stickers. */
public class CollageStore {
    /**
     * Static lists live as long as the process and are shared by every screen; nothing here
     * empties them.
     */
    public static ArrayList<CollageData> frames = new ArrayList<>();
    public static ArrayList<BorderAttribute> borders = new ArrayList<>();
    public static ArrayList<BorderFrameLayout> borderFrames = new ArrayList<>();
    public static ArrayList<StickerData> stickerViews = new ArrayList<>();
}
