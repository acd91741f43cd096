// Stand-in for a library's LoadedItem (outside code): only what ItemsLoadedListener call.
package app.core;

public interface LoadedItem {
}
