// Stand-in for Dagger's CacheStore (outside code): only what ComponentFactory call.
package app.core;

public interface CacheStore {
}
