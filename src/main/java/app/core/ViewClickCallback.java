package app.core;

import android.view.View;

/**
 * Told when an item of a video picker list is tapped, so the other lists can refresh.
 */
public interface ViewClickCallback<T> {
    /**
     * Callers pass the tapped view and the item it shows; a list may have no callback set.
     */
    void onItemClick(View view, T item);
}
