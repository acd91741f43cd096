// Stand-in for a library's ItemsLoader (outside code): only what ItemsLoadedListener call.
package app.core;

import java.util.List;

public class ItemsLoader {
    public Object loaded;
    public Object loading;
    public static Instance getInstance() { return null; }
    public static LoadResult toResult(List<LoadedItem> p0) { return null; }
}
