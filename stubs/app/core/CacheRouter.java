// Stand-in for Dagger's CacheRouter (outside code): only what MediaServiceGraph call.
package app.core;

public interface CacheRouter {
}
