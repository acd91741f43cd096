package app.core;

import com.zendaren.master.mv.model.MultiSelectedPhoto;

/**
 * Told when the remove button of a photo in the selected strip is tapped.
 */
public interface ItemRemoveListener {
    /**
     * position is the photo's index in the strip at the time of the tap.
     */
    void onItemRemove(int position, MultiSelectedPhoto photo);
}
