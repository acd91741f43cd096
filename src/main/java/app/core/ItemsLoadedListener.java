/*
 * When results arrive, marks the owning loader as loaded and no longer loading, converts the list
 * once and passes that same result to every callback held by the loader singleton.
 */
package app.core;

import java.util.List;

public final class ItemsLoadedListener extends ItemsLoadedBase {
    public final ItemsLoader owner;

    public ItemsLoadedListener(ItemsLoader loader) {
        this.owner = loader;
    }

    @Override
    public final void onResults(List<LoadedItem> list) {
        this.owner.loading = false;
        this.owner.loaded = true;
        LoadResult result = ItemsLoader.toResult(list);
        List<LoadCallback> callbacks = ItemsLoader.getInstance().callbacks;
        for (int i = 0, size = callbacks.size(); i < size; i++) {
            callbacks.get(i).onLoaded(result);
        }
        // The list is emptied after notifying, so each callback present at that point receives
        // this result once.
        ItemsLoader.getInstance().callbacks.clear();
    }
}
