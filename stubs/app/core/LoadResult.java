// Stand-in for a library's LoadResult (outside code): only what ItemsLoadedListener call.
package app.core;

public interface LoadResult {
}
