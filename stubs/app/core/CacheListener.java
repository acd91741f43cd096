// Stand-in for Dagger's CacheListener (outside code): only what MediaServiceGraph call.
package app.core;

public interface CacheListener {
}
