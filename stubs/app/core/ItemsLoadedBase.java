// Stand-in for a library's ItemsLoadedBase (outside code): only what ItemsLoadedListener, ResultListener call.
package app.core;

import java.util.List;

public abstract class ItemsLoadedBase {
    public void onItemsLoaded(List<Item> p0) {}
    public void onResults(List<LoadedItem> p0) {}
}
