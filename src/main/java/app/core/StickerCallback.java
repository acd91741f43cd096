package app.core;

import com.zendaren.master.mv.model.Photo;

/**
 * Choice callback of the picture lists: a sticker category tapped in the face-sticker camera, a
 * photo chosen or let go in the gallery grid. Each user overrides the calls it needs.
 */
public interface StickerCallback {
    /**
     * Every call defaults to doing nothing, so an event nobody overrides is ignored.
     */
    default void onSelect(int position, Photo photo, int type, int stickyOrStroke) {
    }

    default void onDeselect(int position) {
    }

    default void onCategorySelected(int position) {
    }
}
